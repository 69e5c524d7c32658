/*
 * Holds the four views of item_image_folder and a bindable FolderModel. The subclass constructor
 * hands in the views, setModel is left to the subclass, and getModel reads the shared mModel
 * field. The static inflate and bind overloads all resolve to R.layout.item_image_folder, filling
 * in DataBindingUtil.getDefaultComponent() when no component is given.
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

/**
 * Data-binding holder for item_image_folder.
 */
public abstract class ItemImageFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  /**
   * In ItemImageFolderBindingImpl this is also the layout's root, since slot 0 is passed here.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  @Bindable
  protected FolderModel mModel;

  /**
   * Views arrive in this parameter order, which the subclass must match when casting its bindings
   * slots.
   */
  protected ItemImageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setModel(@Nullable FolderModel model);

  @Nullable
  public FolderModel getModel() {
    // Returns whatever the subclass last stored, which may be null.
    return mModel;
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the binding's root is not
    // added to it.
    return ViewDataBinding.<ItemImageFolderBinding>inflateInternal(inflater, R.layout.item_image_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageFolderBinding>inflateInternal(inflater, R.layout.item_image_folder, null, false, component);
  }

  public static ItemImageFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ItemImageFolderBinding)bind(component, view, R.layout.item_image_folder);
  }
}
