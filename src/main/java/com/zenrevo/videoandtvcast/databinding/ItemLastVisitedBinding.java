/*
 * Abstract data-binding holder for the item_last_visited layout. It exposes a folder image, the
 * row's RelativeLayout, two text views and a bindable WebHistoryModel variable. Instances come
 * from the static inflate or bind methods, which hand the layout id to the data-binding runtime.
 * The runtime builds the concrete subclass, which implements setModel and copies model fields into
 * the text views when bindings run. getModel returns the last value passed to setModel.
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
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel;

public abstract class ItemLastVisitedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  @Bindable
  protected WebHistoryModel mModel;

  protected ItemLastVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind. Null is accepted
   * and clears the bound texts.
   */
  public abstract void setModel(@Nullable WebHistoryModel model);

  @Nullable
  public WebHistoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLastVisitedBinding>inflateInternal(inflater, R.layout.item_last_visited, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLastVisitedBinding>inflateInternal(inflater, R.layout.item_last_visited, null, false, component);
  }

  public static ItemLastVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastVisitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the concrete class from the layout id, and the cast assumes the view was
    // inflated from item_last_visited.
    return (ItemLastVisitedBinding)bind(component, view, R.layout.item_last_visited);
  }
}
