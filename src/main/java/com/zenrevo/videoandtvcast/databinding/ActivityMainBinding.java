/*
 * View binding for the home layout. bind finds the seven required children by id in a fixed order
 * and builds one immutable holder with the ConstraintLayout root. The first id it cannot find
 * stops the lookup and is reported by name in a NullPointerException. inflate inflates the layout
 * unattached, attaches it if asked and then binds it, so every path goes through the same checks.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.videoandtvcast.R;

/**
 * View binding for activity_main, the home screen without the cast-to-TV feature.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final ImageView imgSelectTv;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView imgNavigation, @NonNull ImageView imgSelectTv,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSubscription,
      @NonNull ImageView imgTutorial, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgNavigation = imgNavigation;
    this.imgSelectTv = imgSelectTv;
    this.imgSetting = imgSetting;
    this.imgSubscription = imgSubscription;
    this.imgTutorial = imgTutorial;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument avoids attaching twice; the addView below attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // Lookups run in this order: if both fr_ads and imgSetting are missing, the message names
      // only fr_ads.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgNavigation;
      ImageView imgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.imgSelectTv;
      ImageView imgSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTv == null) {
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

      id = R.id.imgTutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      // findChildViewById searches the root's descendants; a null result for any of the seven
      // means the layout lacks that id.
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, frAds, imgNavigation, imgSelectTv,
          imgSetting, imgSubscription, imgTutorial, shimmerContainerNative);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
