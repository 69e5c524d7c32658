/*
 * Abstract base for the shimmer_native_new_ui data binding, extended by
 * ShimmerNativeNewUiBindingImpl. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.shimmer_native_new_ui. The bind overloads reach ViewDataBinding.bind with that
 * same id. The non-deprecated overloads supply DataBindingUtil's default component themselves.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

/**
 * Data-binding holder for shimmer_native_new_ui.
 */
public abstract class ShimmerNativeNewUiBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields tracked by the subclass;
   * ShimmerNativeNewUiBindingImpl passes 0.
   */
  protected ShimmerNativeNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerNativeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both overloads share one
    // code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerNativeNewUiBinding>inflateInternal(inflater, R.layout.shimmer_native_new_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerNativeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is built with no parent: it gets no parent layout params and is not attached.
    return ViewDataBinding.<ShimmerNativeNewUiBinding>inflateInternal(inflater, R.layout.shimmer_native_new_ui, null, false, component);
  }

  public static ShimmerNativeNewUiBinding bind(@NonNull View view) {
    // The default component is supplied here, so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerNativeNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerNativeNewUiBinding)bind(component, view, R.layout.shimmer_native_new_ui);
  }
}
