/*
 * Declares the sort item layout's image and text views and provides static ways to inflate
 * R.layout.item_sort_view or bind an existing view of it. It declares no model variable, so a
 * caller fills the views directly through imgSortName and txtSortName.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public abstract class ItemSortViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSortName;

  @NonNull
  public final TextView txtSortName;

  /**
   * The local field count passed here goes straight to ViewDataBinding; the view arguments become
   * the public fields unchanged.
   */
  protected ItemSortViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSortName, TextView txtSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSortName = imgSortName;
    this.txtSortName = txtSortName;
  }

  @NonNull
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the deprecated overloads below are needed only when a
    // caller supplies its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ItemSortViewBinding>inflateInternal(inflater, R.layout.item_sort_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<ItemSortViewBinding>inflateInternal(inflater, R.layout.item_sort_view, null, false, component);
  }

  public static ItemSortViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from item_sort_view, since the layout id decides which binding
    // class is cast to.
    return (ItemSortViewBinding)bind(component, view, R.layout.item_sort_view);
  }
}
