/*
 * Declares the play-list item layout's views, three images, a background RelativeLayout and three
 * text views, together with the TypeModel it is meant to display. It also provides static ways to
 * inflate R.layout.item_video_play_list or bind an existing view of it. Every overload reaches
 * ViewDataBinding with that layout id, which supplies the concrete subclass that fills the view
 * fields. The model lives in mModel, written by the subclass's setModel and read back by getModel.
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
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel;

public abstract class ItemVideoPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Null until setModel runs; getModel returns the last value stored.
   */
  @Bindable
  protected TypeModel mModel;

  /**
   * The views arrive already resolved from the inflated layout; the constructor only copies them
   * into the public final fields.
   */
  protected ItemVideoPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgMenu, ImageView imgPreview, RelativeLayout rlBackground,
      TextView tvFileDuration, TextView tvFileName, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgMenu = imgMenu;
    this.imgPreview = imgPreview;
    this.rlBackground = rlBackground;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind of the views.
   */
  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemVideoPlayListBinding>inflateInternal(inflater, R.layout.item_video_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout params.
    return ViewDataBinding.<ItemVideoPlayListBinding>inflateInternal(inflater, R.layout.item_video_play_list, null, false, component);
  }

  public static ItemVideoPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_video_play_list, since that layout id selects the binding class
    // cast here.
    return (ItemVideoPlayListBinding)bind(component, view, R.layout.item_video_play_list);
  }
}
