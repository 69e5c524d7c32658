/*
 * Holds typed references to the six child views of layout_rate_app under a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind resolves each child id in turn, so a
 * binding exists only when every one of them is found. Otherwise bind throws a
 * NullPointerException that names the first id it could not find.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.videoandtvcast.smartcast.views.rate.StarRatingView;
import com.zenrevo.videoandtvcast.R;

/**
 * View binding for layout_rate_app, the content of RateAppView.
 */
public final class LayoutRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRateApp;

  @NonNull
  public final ImageView imgCloseRate;

  @NonNull
  public final ImageView imgFaceRate;

  @NonNull
  public final StarRatingView ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeel;

  private LayoutRateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRateApp,
      @NonNull ImageView imgCloseRate, @NonNull ImageView imgFaceRate,
      @NonNull StarRatingView ratingBar, @NonNull TextView tvContent, @NonNull TextView tvFeel) {
    this.rootView = rootView;
    this.btnRateApp = btnRateApp;
    this.imgCloseRate = imgCloseRate;
    this.imgFaceRate = imgFaceRate;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvFeel = tvFeel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout params from parent.
    // The root is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and the first missing one ends the search. For example, if
    // imgFaceRate is absent, id is left at R.id.imgFaceRate and tvContent and tvFeel are never
    // searched. The message then names only imgFaceRate, even if later views are also missing.
    missingId: {
      id = R.id.btnRateApp;
      TextView btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.imgCloseRate;
      ImageView imgCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRate == null) {
        break missingId;
      }

      id = R.id.imgFaceRate;
      ImageView imgFaceRate = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceRate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The lookup result is assigned to StarRatingView. A view of another class under this id
      // therefore fails with ClassCastException rather than null.
      StarRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFeel;
      TextView tvFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeel == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new LayoutRateAppBinding((LinearLayout) rootView, btnRateApp, imgCloseRate, imgFaceRate,
          ratingBar, tvContent, tvFeel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
