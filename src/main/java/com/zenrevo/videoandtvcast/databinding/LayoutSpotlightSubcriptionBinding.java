/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: an inner
 * ConstraintLayout, three images, a RelativeLayout, a text view and a plain View. inflate creates
 * the view tree and passes it to bind. bind checks all seven children in a fixed order and throws
 * naming the first one absent, so a binding exists only when every one was found. The root itself
 * is kept apart from the seven children and is what getRoot returns.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutSpotlightSubcriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlAppbar;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tv;

  /**
   * Typed only as View, so the layout may put any widget class under this id without breaking the
   * lookup or the constructor.
   */
  @NonNull
  public final View vBgSpotlight;

  private LayoutSpotlightSubcriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAppbar, @NonNull ImageView imgSetting,
      @NonNull ImageView imgSubscription, @NonNull ImageView imgTriangle,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tv, @NonNull View vBgSpotlight) {
    this.rootView = rootView;
    this.ctlAppbar = ctlAppbar;
    this.imgSetting = imgSetting;
    this.imgSubscription = imgSubscription;
    this.imgTriangle = imgTriangle;
    this.rlContainer = rlContainer;
    this.tv = tv;
    this.vBgSpotlight = vBgSpotlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightSubcriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightSubcriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spotlight_subcription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightSubcriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, so only the first gap is reported. If
      // ctlAppbar and imgSetting were both missing, the message names ctlAppbar alone.
      id = R.id.ctlAppbar;
      ConstraintLayout ctlAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlAppbar == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgSubscription;
      ImageView imgSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscription == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vBgSpotlight;
      View vBgSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (vBgSpotlight == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, but only after all seven lookups have succeeded.
      return new LayoutSpotlightSubcriptionBinding((ConstraintLayout) rootView, ctlAppbar,
          imgSetting, imgSubscription, imgTriangle, rlContainer, tv, vBgSpotlight);
    }
    // Resolves the id left by the break into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
