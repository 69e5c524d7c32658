/*
 * Abstract base for the shimmer_native data binding, with ShimmerNativeBindingImpl as a concrete
 * subclass. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.shimmer_native. Every bind overload resolves to ViewDataBinding.bind with the same
 * layout id. The non-deprecated overloads fill in DataBindingUtil's default component.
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
 * Data-binding holder for shimmer_native.
 */
public abstract class ShimmerNativeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ShimmerNativeBindingImpl passes 0.
   */
  protected ShimmerNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerNativeBinding>inflateInternal(inflater, R.layout.shimmer_native, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<ShimmerNativeBinding>inflateInternal(inflater, R.layout.shimmer_native, null, false, component);
  }

  public static ShimmerNativeBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerNativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerNativeBinding)bind(component, view, R.layout.shimmer_native);
  }
}
