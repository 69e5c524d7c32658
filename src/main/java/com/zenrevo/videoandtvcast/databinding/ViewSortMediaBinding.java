/*
 * Declares the data-binding class for the view_sort_media layout, exposing its one RecyclerView.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the layout
 * id and a binding component. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.videoandtvcast.R;

public abstract class ViewSortMediaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvSortAlbum;

  /**
   * The subclass that the data-binding library creates for this layout passes in the RecyclerView
   * it found, and the field stays fixed for the life of the binding.
   */
  protected ViewSortMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvSortAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSortAlbum = rcvSortAlbum;
  }

  @NonNull
  public static ViewSortMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSortMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_sort_media under root, attaching it when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ViewSortMediaBinding>inflateInternal(inflater, R.layout.view_sort_media, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSortMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSortMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<ViewSortMediaBinding>inflateInternal(inflater, R.layout.view_sort_media, null, false, component);
  }

  public static ViewSortMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSortMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view, and the cast
    // assumes the view was inflated from view_sort_media.
    return (ViewSortMediaBinding)bind(component, view, R.layout.view_sort_media);
  }
}
