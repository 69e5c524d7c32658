/*
 * Wraps a loading_native_ads_smart_tv tree whose root is a ShimmerFrameLayout. The inflate
 * overloads pass the inflated root to bind. bind performs no child lookups and only checks and
 * casts the root.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.videoandtvcast.R;

/**
 * View binding for loading_native_ads_smart_tv, a shimmer placeholder with no child ids; only its root is used.
 */
public final class LoadingNativeAdsSmartTvBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoadingNativeAdsSmartTvBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNativeAdsSmartTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeAdsSmartTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attach is false. addView runs only for
    // attachToParent true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_native_ads_smart_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeAdsSmartTvBinding bind(@NonNull View rootView) {
    // A null root ends here in a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is any other class.
    return new LoadingNativeAdsSmartTvBinding((ShimmerFrameLayout) rootView);
  }
}
