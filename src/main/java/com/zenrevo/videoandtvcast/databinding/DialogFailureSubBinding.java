/*
 * Exposes the failure dialog layout through the data binding library, holding the btnGotIt button
 * and a LinearLayout field named root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_failure_sub, and each bind overload ends in
 * ViewDataBinding.bind with that same layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated ones matter only when a caller must
 * supply its own binding component.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public abstract class DialogFailureSubBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final LinearLayout root;

  protected DialogFailureSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGotIt, LinearLayout root) {
    // The binding component, root view and local field count go to ViewDataBinding first; the two
    // view fields are set afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.root = root;
  }

  @NonNull
  public static DialogFailureSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailureSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns a ViewDataBinding, and the type argument narrows it to this class for
    // the caller.
    return ViewDataBinding.<DialogFailureSubBinding>inflateInternal(inflater, R.layout.dialog_failure_sub, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFailureSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFailureSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.<DialogFailureSubBinding>inflateInternal(inflater, R.layout.dialog_failure_sub, null, false, component);
  }

  public static DialogFailureSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFailureSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which layout the view came from, and the cast narrows its
    // general result to this type.
    return (DialogFailureSubBinding)bind(component, view, R.layout.dialog_failure_sub);
  }
}
