/*
 * Holds the single ShimmerFrameLayout of layout_loading_ads_native, a view from the Facebook
 * Shimmer library. Every inflate overload ends in inflateInternal with
 * R.layout.layout_loading_ads_native, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps a view that already exists.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.videoandtvcast.R;

/**
 * Data-binding holder for layout_loading_ads_native.
 */
public abstract class LayoutLoadingAdsNativeBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  protected LayoutLoadingAdsNativeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    // In LayoutLoadingAdsNativeBindingImpl this is the layout's root itself, slot 0 of the
    // bindings array.
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the binding's root is not
    // added to it.
    return ViewDataBinding.<LayoutLoadingAdsNativeBinding>inflateInternal(inflater, R.layout.layout_loading_ads_native, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters.
    return ViewDataBinding.<LayoutLoadingAdsNativeBinding>inflateInternal(inflater, R.layout.layout_loading_ads_native, null, false, component);
  }

  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (LayoutLoadingAdsNativeBinding)bind(component, view, R.layout.layout_loading_ads_native);
  }
}
