/*
 * Finds three required children under fragment_onboard_2's ConstraintLayout root and stores them
 * in final fields: a FrameLayout, a ShimmerFrameLayout and a VideoView. The two inflate overloads
 * inflate the layout and pass the root to bind. bind searches for each child in turn. It builds
 * the binding only when all three exist, and otherwise throws with the first id it could not find.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.videoandtvcast.R;

/**
 * View binding for fragment_onboard_2: the onboarding video and its native-ad slot.
 */
public final class FragmentOnboard2Binding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNativeAdsActivity;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative1;

  @NonNull
  public final VideoView videoView;

  private FragmentOnboard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNativeAdsActivity,
      @NonNull ShimmerFrameLayout shimmerContainerNative1, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.frNativeAdsActivity = frNativeAdsActivity;
    this.shimmerContainerNative1 = shimmerContainerNative1;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. The root is added to the
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboard_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break here leaves it on the missing view. Lookup
    // order is fr_native_ads_activity, then shimmer_container_native_1, then videoView, so the
    // earliest absent one is reported.
    missingId: {
      id = R.id.fr_native_ads_activity;
      FrameLayout frNativeAdsActivity = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAdsActivity == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native_1;
      ShimmerFrameLayout shimmerContainerNative1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative1 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // If the root passed to bind is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentOnboard2Binding((ConstraintLayout) rootView, frNativeAdsActivity,
          shimmerContainerNative1, videoView);
    }
    // getResourceName gives the package:type/entry form of the id, which is then added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
