/*
 * Gives typed access to R.layout.layout_browser_mirroring_started: a Guideline, two LinearLayouts
 * and three TextViews under a ConstraintLayout root. inflate loads the layout and passes the root
 * to bind. bind checks the six ids in order and either builds the instance or throws, naming the
 * first absent id.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.R;

public final class LayoutBrowserMirroringStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper, but bind still requires it; removing it from the
   * layout makes every bind of this layout throw.
   */
  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtIpAddress;

  @NonNull
  public final TextView txtShareLink;

  private LayoutBrowserMirroringStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical50, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llShareLink, @NonNull TextView txtCopy,
      @NonNull TextView txtIpAddress, @NonNull TextView txtShareLink) {
    this.rootView = rootView;
    this.guidelineVertical50 = guidelineVertical50;
    this.llCopy = llCopy;
    this.llShareLink = llShareLink;
    this.txtCopy = txtCopy;
    this.txtIpAddress = txtIpAddress;
    this.txtShareLink = txtShareLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowserMirroringStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowserMirroringStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind sees this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_browser_mirroring_started, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowserMirroringStartedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // With guidelineVertical50 and llCopy present but llShareLink missing, the break leaves id at
    // R.id.llShareLink, and txtCopy, txtIpAddress and txtShareLink are never looked up.
    missingId: {
      id = R.id.guidelineVertical50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llShareLink;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      // The ready layout binds an id of the same name; the lookup is confined to this root, so
      // that layout's view cannot satisfy it.
      id = R.id.txtIpAddress;
      TextView txtIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtIpAddress == null) {
        break missingId;
      }

      id = R.id.txtShareLink;
      TextView txtShareLink = ViewBindings.findChildViewById(rootView, id);
      if (txtShareLink == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here after
      // all six children were found.
      return new LayoutBrowserMirroringStartedBinding((ConstraintLayout) rootView,
          guidelineVertical50, llCopy, llShareLink, txtCopy, txtIpAddress, txtShareLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing llCopy, for example, yields "Missing required view with ID:
    // com.zenrevo.videoandtvcast:id/llCopy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
