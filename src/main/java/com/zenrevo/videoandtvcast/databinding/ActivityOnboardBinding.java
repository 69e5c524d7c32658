/*
 * Binds the views of the activity_onboard layout to typed fields. inflate builds the tree from the
 * layout, and bind looks up each required child by id before calling the private constructor. A
 * failed lookup stops bind and raises a NullPointerException naming the missing id, so a returned
 * binding has every field set. The root ConstraintLayout serves both as the result of getRoot and
 * as consContainer.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View circleIndicator;

  @NonNull
  public final View circleIndicator2;

  @NonNull
  public final View circleIndicator3;

  /**
   * Not searched for: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout consContainer;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Looked up by the id fr_native_ads_activity.
   */
  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final TextView txtNextTutorial;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull View circleIndicator,
      @NonNull View circleIndicator2, @NonNull View circleIndicator3,
      @NonNull ConstraintLayout consContainer, @NonNull FrameLayout flFragment,
      @NonNull FrameLayout frNativeAdsActivity, @NonNull TextView txtNextTutorial) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.circleIndicator2 = circleIndicator2;
    this.circleIndicator3 = circleIndicator3;
    this.consContainer = consContainer;
    this.flFragment = flFragment;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.txtNextTutorial = txtNextTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned View is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first missing one breaks out with its id left in
    // id; a missing circleIndicator2 skips the remaining lookups and is the one reported.
    missingId: {
      id = R.id.circleIndicator;
      View circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.circleIndicator2;
      View circleIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator2 == null) {
        break missingId;
      }

      id = R.id.circleIndicator3;
      View circleIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator3 == null) {
        break missingId;
      }

      // The root is the container itself, cast rather than searched for, since findChildViewById
      // only searches below rootView.
      ConstraintLayout consContainer = (ConstraintLayout) rootView;

      id = R.id.flFragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.fr_native_ads_activity;
      FrameLayout frNativeAdsActivity = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAdsActivity == null) {
        break missingId;
      }

      id = R.id.txtNextTutorial;
      TextView txtNextTutorial = ViewBindings.findChildViewById(rootView, id);
      if (txtNextTutorial == null) {
        break missingId;
      }

      return new ActivityOnboardBinding((ConstraintLayout) rootView, circleIndicator,
          circleIndicator2, circleIndicator3, consContainer, flFragment, frNativeAdsActivity,
          txtNextTutorial);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
