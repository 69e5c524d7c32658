/*
 * Abstract data-binding holder for the item_rv_cast_photo layout. It exposes a photo image view,
 * the enclosing RelativeLayout and a bindable TypeModel variable. Instances come from the static
 * inflate and bind overloads, which pass the layout id to the data-binding runtime. The runtime
 * builds the concrete subclass and supplies both views. setModel is abstract, and getModel returns
 * the stored field.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel;

public abstract class ItemRvCastPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rvLayout;

  @Bindable
  protected TypeModel mModel;

  protected ItemRvCastPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RelativeLayout rvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.rvLayout = rvLayout;
  }

  /**
   * The subclass only keeps the value; no view is updated from it.
   */
  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvCastPhotoBinding>inflateInternal(inflater, R.layout.item_rv_cast_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no layout params from a parent.
    return ViewDataBinding.<ItemRvCastPhotoBinding>inflateInternal(inflater, R.layout.item_rv_cast_photo, null, false, component);
  }

  public static ItemRvCastPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCastPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result for a view inflated from item_rv_cast_photo.
    return (ItemRvCastPhotoBinding)bind(component, view, R.layout.item_rv_cast_photo);
  }
}
