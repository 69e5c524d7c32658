/*
 * Declares the data binding class for the play control layout, exposing four ImageView controls as
 * public final fields. Unlike the view bindings beside it, it is abstract and extends
 * ViewDataBinding. Every inflate and bind overload therefore goes through the data binding
 * runtime, which creates the concrete instance and finds the views. The overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public abstract class LayoutControlPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoRew;

  /**
   * The views arrive already found and are only stored here. The base constructor records the
   * component, the root and the count of observed local fields.
   */
  protected LayoutControlPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exoFfwd, ImageView exoPause, ImageView exoPlay, ImageView exoRew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoRew = exoRew;
  }

  @NonNull
  public static LayoutControlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds through DataBindingUtil and applies root and attachToRoot
    // itself. No addView call is needed here, unlike in the view bindings.
    return ViewDataBinding.<LayoutControlPlayBinding>inflateInternal(inflater, R.layout.layout_control_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutControlPlayBinding>inflateInternal(inflater, R.layout.layout_control_play, null, false, component);
  }

  public static LayoutControlPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // bind in the base class resolves the binding for this layout id. The cast holds only when the
    // view was inflated from layout_control_play.
    return (LayoutControlPlayBinding)bind(component, view, R.layout.layout_control_play);
  }
}
