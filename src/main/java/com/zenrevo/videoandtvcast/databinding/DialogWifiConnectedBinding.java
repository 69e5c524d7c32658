/*
 * Abstract binding for the dialog_wifi_connected layout, exposing ten views: a ConstraintLayout,
 * three ImageViews, a LinearLayout, a RecyclerView, three TextViews and one plain View. Its static
 * factories never construct the class. They give the layout id and a binding component to the
 * androidx data binding library, which returns a concrete subclass whose constructor fills these
 * fields. Factories without a component use the library default and then take the same route as
 * those that accept one.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.videoandtvcast.R;

public abstract class DialogWifiConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentDialog;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView imgReloadDialog;

  @NonNull
  public final ImageView imgWifiOnOff;

  @NonNull
  public final LinearLayout llSearchDevice;

  /**
   * No adapter or layout manager is set in this class, so the list shows nothing until the holder
   * of the binding supplies them.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView txtContentDialog;

  @NonNull
  public final TextView txtStatusWifi;

  @NonNull
  public final TextView txtTitleDialog;

  @NonNull
  public final View view1;

  /**
   * Argument order matters to subclasses: each view must arrive in the position of its field,
   * since all of them are final and set only here.
   */
  protected DialogWifiConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentDialog, ImageView imgCloseDialog, ImageView imgReloadDialog,
      ImageView imgWifiOnOff, LinearLayout llSearchDevice, RecyclerView rvItem,
      TextView txtContentDialog, TextView txtStatusWifi, TextView txtTitleDialog, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentDialog = clContentDialog;
    this.imgCloseDialog = imgCloseDialog;
    this.imgReloadDialog = imgReloadDialog;
    this.imgWifiOnOff = imgWifiOnOff;
    this.llSearchDevice = llSearchDevice;
    this.rvItem = rvItem;
    this.txtContentDialog = txtContentDialog;
    this.txtStatusWifi = txtStatusWifi;
    this.txtTitleDialog = txtTitleDialog;
    this.view1 = view1;
  }

  @NonNull
  public static DialogWifiConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false; otherwise the tree has nowhere to be
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_connected, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWifiConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWifiConnectedBinding>inflateInternal(inflater, R.layout.dialog_wifi_connected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWifiConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_connected, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWifiConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWifiConnectedBinding>inflateInternal(inflater, R.layout.dialog_wifi_connected, null, false, component);
  }

  public static DialogWifiConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWifiConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of this layout; the cast is needed because
    // the library's bind returns the common ViewDataBinding type.
    return (DialogWifiConnectedBinding)bind(component, view, R.layout.dialog_wifi_connected);
  }
}
