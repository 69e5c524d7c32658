/*
 * Abstract data-binding base for the image list screen. It holds the progress bar, list and
 * included toolbar binding that the implementation passes in, plus the bindable view model. Its
 * static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with this
 * layout, using the default component unless one is given.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.images.ListImageViewModel;

/**
 * Data-binding holder for activity_list_image.
 */
public abstract class ActivityListImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclListImage;

  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarImage;

  /**
   * Written by the implementation's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected ListImageViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rclListImage, LayoutToolbarMainBinding toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rclListImage = rclListImage;
    this.toolbarImage = toolbarImage;
  }

  public abstract void setViewModel(@Nullable ListImageViewModel viewModel);

  @Nullable
  public ListImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned object is this
    // layout's implementation class.
    return ViewDataBinding.<ActivityListImageBinding>inflateInternal(inflater, R.layout.activity_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same, with no parent and no attachment.
    return ViewDataBinding.<ActivityListImageBinding>inflateInternal(inflater, R.layout.activity_list_image, null, false, component);
  }

  public static ActivityListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the mapper which binding class to build.
    return (ActivityListImageBinding)bind(component, view, R.layout.activity_list_image);
  }
}
