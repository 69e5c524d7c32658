/*
 * Declares the folder item layout's views and the FolderModel it is meant to display, and provides
 * static ways to inflate R.layout.item_video_folder or bind an existing view of it. Each inflate
 * and bind overload reaches ViewDataBinding with that layout id, which supplies the concrete
 * subclass that fills the four view fields. The model is held in mModel, written by the subclass's
 * setModel and read back through getModel.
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
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel;

public abstract class ItemVideoFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Null until setModel is called; getModel returns whatever was last stored.
   */
  @Bindable
  protected FolderModel mModel;

  /**
   * The four views arrive already resolved from the inflated layout; rlItem is the layout's root
   * in the concrete subclass.
   */
  protected ItemVideoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Left to the subclass, which decides whether storing a model also triggers a rebind.
   */
  public abstract void setModel(@Nullable FolderModel model);

  @Nullable
  public FolderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemVideoFolderBinding>inflateInternal(inflater, R.layout.item_video_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no parent layout params.
    return ViewDataBinding.<ItemVideoFolderBinding>inflateInternal(inflater, R.layout.item_video_folder, null, false, component);
  }

  public static ItemVideoFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_video_folder, since that layout id selects the binding class
    // cast here.
    return (ItemVideoFolderBinding)bind(component, view, R.layout.item_video_folder);
  }
}
