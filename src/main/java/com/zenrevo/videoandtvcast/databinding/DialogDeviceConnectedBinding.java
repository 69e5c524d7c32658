/*
 * Holds the four TextViews of the dialog_device_connected layout as public final fields. Static
 * inflate overloads add DataBindingUtil's default component where none is given and call
 * ViewDataBinding.inflateInternal with R.layout.dialog_device_connected. bind does the same
 * through the library's bind, and the concrete subclass supplies the views to the protected
 * constructor.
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

/**
 * Data-binding holder for dialog_device_connected.
 */
public abstract class DialogDeviceConnectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDisconnect;

  @NonNull
  public final TextView txtTitleDevice;

  /**
   * Stores the views the subclass resolved; it performs no lookups itself.
   */
  protected DialogDeviceConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtDeviceName, TextView txtDisconnect, TextView txtTitleDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDeviceName = txtDeviceName;
    this.txtDisconnect = txtDisconnect;
    this.txtTitleDevice = txtTitleDevice;
  }

  @NonNull
  public static DialogDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot unchanged, so true with a non-null root adds the view to root.
    return ViewDataBinding.<DialogDeviceConnectedBinding>inflateInternal(inflater, R.layout.dialog_device_connected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<DialogDeviceConnectedBinding>inflateInternal(inflater, R.layout.dialog_device_connected, null, false, component);
  }

  public static DialogDeviceConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result, chosen by this layout id, to this type.
    return (DialogDeviceConnectedBinding)bind(component, view, R.layout.dialog_device_connected);
  }
}
