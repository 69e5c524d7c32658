/*
 * Declares the data binding class for the time display layout, holding two TextViews and an
 * ExtendedTimeBar as public final fields. It is abstract and extends ViewDataBinding, so the data
 * binding runtime builds each instance through inflateInternal or the base bind. Overloads without
 * a component fall back to the default component from DataBindingUtil.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.ExtendedTimeBar;

public abstract class LayoutDisplayTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as the app's own ExtendedTimeBar, so the view under exo_progress in the layout must be
   * that class for binding to succeed.
   */
  @NonNull
  public final ExtendedTimeBar exoProgress;

  /**
   * Receives views the runtime has already found. The base class stores the component, the root
   * and the count of observed local fields before the three fields are set.
   */
  protected LayoutDisplayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, TextView exoPosition, ExtendedTimeBar exoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @NonNull
  public static LayoutDisplayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDisplayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles both root and attachToRoot, then binds the result to this layout's
    // id.
    return ViewDataBinding.<LayoutDisplayTimeBinding>inflateInternal(inflater, R.layout.layout_display_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDisplayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDisplayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDisplayTimeBinding>inflateInternal(inflater, R.layout.layout_display_time, null, false, component);
  }

  public static LayoutDisplayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDisplayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for layout_display_time through the base bind and casts it. A view from
    // another layout gives no instance of this class.
    return (LayoutDisplayTimeBinding)bind(component, view, R.layout.layout_display_time);
  }
}
