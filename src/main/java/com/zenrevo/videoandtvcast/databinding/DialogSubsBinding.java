/*
 * Holds typed references to the six views of the dialog_subs layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The class is abstract,
 * so none of the factories construct it directly. Each one hands the layout id and an optional
 * binding component to the androidx data binding library, which creates the concrete subclass and
 * fills these fields through the protected constructor. Overloads without a component pass the
 * library default and end in the same call.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public abstract class DialogSubsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView icGif;

  @NonNull
  public final AppCompatTextView priceMonth;

  @NonNull
  public final AppCompatTextView txtCancelAnytime;

  /**
   * Expects the views already located in the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogSubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnContinue, AppCompatImageView close, ConstraintLayout content,
      AppCompatImageView icGif, AppCompatTextView priceMonth, AppCompatTextView txtCancelAnytime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.close = close;
    this.content = content;
    this.icGif = icGif;
    this.priceMonth = priceMonth;
    this.txtCancelAnytime = txtCancelAnytime;
  }

  @NonNull
  public static DialogSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, so root must then be non-null; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubsBinding>inflateInternal(inflater, R.layout.dialog_subs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is neither attached nor sized by any container
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubsBinding>inflateInternal(inflater, R.layout.dialog_subs, null, false, component);
  }

  public static DialogSubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSubsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_subs tree; the library builds the binding
    // for that layout id and the cast narrows its return type.
    return (DialogSubsBinding)bind(component, view, R.layout.dialog_subs);
  }
}
