/*
 * Declares the views of the resolution item layout and the VideoWebModel it displays, and provides
 * static entry points to inflate that layout or bind an existing view. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.item_select_resolution_web, which hands back the
 * concrete subclass that fills the four view fields. The model is kept in mModel: subclasses
 * implement setModel to store it and schedule a rebind, while getModel only reads it back.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel;

public abstract class ItemSelectResolutionWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberResolution;

  /**
   * Read by the concrete subclass when it evaluates bindings; stays null until setModel is called.
   */
  @Bindable
  protected VideoWebModel mModel;

  protected ItemSelectResolutionWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, RelativeLayout rlBackground, TextView tvContent,
      TextView tvNumberResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.rlBackground = rlBackground;
    this.tvContent = tvContent;
    this.tvNumberResolution = tvNumberResolution;
  }

  /**
   * The implementation is expected to store the model and mark the binding dirty, so the views
   * pick up its values on the next bind pass.
   */
  public abstract void setModel(@Nullable VideoWebModel model);

  @Nullable
  public VideoWebModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default binding component, so callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is only measured against root's layout params and
    // is not added to it.
    return ViewDataBinding.<ItemSelectResolutionWebBinding>inflateInternal(inflater, R.layout.item_select_resolution_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemSelectResolutionWebBinding>inflateInternal(inflater, R.layout.item_select_resolution_web, null, false, component);
  }

  public static ItemSelectResolutionWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectResolutionWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated, which must come from item_select_resolution_web,
    // since the layout id picks the binding class to cast to.
    return (ItemSelectResolutionWebBinding)bind(component, view, R.layout.item_select_resolution_web);
  }
}
