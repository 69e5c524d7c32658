/*
 * Holds the views of item_device_to_connect and offers static ways to obtain them. Every inflate
 * overload ends in inflateInternal with R.layout.item_device_to_connect, and the overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). bind does the same for a view that
 * already exists. The subclass constructor supplies the three views, which stay fixed for the life
 * of the binding.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

/**
 * Data-binding holder for item_device_to_connect.
 */
public abstract class ItemDeviceToConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses pass the views in this parameter order, not in the layout's slot order;
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ItemDeviceToConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, TextView txtDeviceName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.txtDeviceName = txtDeviceName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemDeviceToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ItemDeviceToConnectBinding>inflateInternal(inflater, R.layout.item_device_to_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceToConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceToConnectBinding>inflateInternal(inflater, R.layout.item_device_to_connect, null, false, component);
  }

  public static ItemDeviceToConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceToConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ItemDeviceToConnectBinding)bind(component, view, R.layout.item_device_to_connect);
  }
}
