/*
 * Declares the typed binding for the activity_cast_to_tv_main layout. It holds that layout's views
 * and two included bindings as public final fields, plus a bindable view-model reference. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel. The static inflate and bind overloads create or attach a binding for that layout,
 * and those without a component argument pass DataBindingUtil's default component.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.TelriVikMainViewModel;

public abstract class ActivityTelriVikMainBinding extends ViewDataBinding {
  /**
   * Binding for the included bottom-navigation layout.
   */
  @NonNull
  public final LayoutBottomNavMainBinding bottomNavMain;

  @NonNull
  public final ImageView imgPlayOrPause;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Container view into which fragments are placed.
   */
  @NonNull
  public final FragmentContainerView mainNavFragment;

  @NonNull
  public final RelativeLayout rlPlayService;

  /**
   * Binding for the included app-bar layout.
   */
  @NonNull
  public final LayoutAppBarMainBinding toolbarMain;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected TelriVikMainViewModel mViewModel;

  protected ActivityTelriVikMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNavMainBinding bottomNavMain, ImageView imgPlayOrPause, ImageView imgPreview,
      ImageView imgStop, LinearLayout llBottom, FragmentContainerView mainNavFragment,
      RelativeLayout rlPlayService, LayoutAppBarMainBinding toolbarMain, TextView tvDetail,
      TextView tvName) {
    // The base class is set up with the root and observer count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavMain = bottomNavMain;
    this.imgPlayOrPause = imgPlayOrPause;
    this.imgPreview = imgPreview;
    this.imgStop = imgStop;
    this.llBottom = llBottom;
    this.mainNavFragment = mainNavFragment;
    this.rlPlayService = rlPlayService;
    this.toolbarMain = toolbarMain;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which stores the value that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable TelriVikMainViewModel viewModel);

  @Nullable
  public TelriVikMainViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTelriVikMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelriVikMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource activity_cast_to_tv_main, whose name differs from this class's
    // name.
    return ViewDataBinding.<ActivityTelriVikMainBinding>inflateInternal(inflater, R.layout.activity_cast_to_tv_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelriVikMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelriVikMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTelriVikMainBinding>inflateInternal(inflater, R.layout.activity_cast_to_tv_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cast_to_tv_main layout.
   */
  public static ActivityTelriVikMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelriVikMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTelriVikMainBinding)bind(component, view, R.layout.activity_cast_to_tv_main);
  }
}
