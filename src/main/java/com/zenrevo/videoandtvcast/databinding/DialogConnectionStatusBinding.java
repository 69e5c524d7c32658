/*
 * Exposes the named views of the dialog_connection_status layout as public final fields: three
 * containers and three TextViews. Static inflate and bind methods end in the library's
 * inflateInternal and bind with R.layout.dialog_connection_status, adding DataBindingUtil's
 * default component when the caller gives none. The library then creates the concrete subclass,
 * which passes the resolved views to the protected constructor.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

/**
 * Data-binding holder for dialog_connection_status.
 */
public abstract class DialogConnectionStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnectError;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final LinearLayout llConnectionSuccessfully;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContentConnectionStatus;

  @NonNull
  public final TextView txtRetryConnect;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected DialogConnectionStatusBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ConstraintLayout clConnectError, LinearLayout llConnecting, LinearLayout
      llConnectionSuccessfully, TextView txtCancel, TextView txtContentConnectionStatus, TextView
      txtRetryConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectError = clConnectError;
    this.llConnecting = llConnecting;
    this.llConnectionSuccessfully = llConnectionSuccessfully;
    this.txtCancel = txtCancel;
    this.txtContentConnectionStatus = txtContentConnectionStatus;
    this.txtRetryConnect = txtRetryConnect;
  }

  @NonNull
  public static DialogConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true adds the inflated view to root; root also supplies
    // layout params either way.
    return ViewDataBinding.<DialogConnectionStatusBinding>inflateInternal(inflater, R.layout.dialog_connection_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is not attached, and no parent generates its layout params.
    return ViewDataBinding.<DialogConnectionStatusBinding>inflateInternal(inflater, R.layout.dialog_connection_status, null, false, component);
  }

  public static DialogConnectionStatusBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, and the cast narrows its result to
    // this type.
    return (DialogConnectionStatusBinding)bind(component, view, R.layout.dialog_connection_status);
  }
}
