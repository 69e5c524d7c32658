/*
 * Abstract data-binding class for the item_audio_folder layout. It exposes an ImageView, the
 * RelativeLayout item container and the folder-name and quantity TextViews, and holds a
 * FolderModel binding variable. Every inflate and bind overload hands the work to the data-binding
 * runtime with R.layout.item_audio_folder. The subclass the runtime creates implements setModel
 * and fills in the views. Overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemAudioFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Written by the subclass's setModel and returned by getModel. It is null until a model is
   * assigned.
   */
  @Bindable
  protected FolderModel mModel;

  protected ItemAudioFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Abstract so the generated subclass can mark its bindings dirty when the model changes.
   */
  public abstract void setModel(@Nullable FolderModel model);

  @Nullable
  public FolderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, optionally attaches it to root, and returns the
    // implementation registered for this layout id.
    return ViewDataBinding.<ItemAudioFolderBinding>inflateInternal(inflater, R.layout.item_audio_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the item view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemAudioFolderBinding>inflateInternal(inflater, R.layout.item_audio_folder, null, false, component);
  }

  public static ItemAudioFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the implementation from the layout id, and the cast depends on that id
    // being item_audio_folder.
    return (ItemAudioFolderBinding)bind(component, view, R.layout.item_audio_folder);
  }
}
