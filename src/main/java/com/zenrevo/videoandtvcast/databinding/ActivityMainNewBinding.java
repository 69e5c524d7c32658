/*
 * Declares typed handles for the activity_main_new layout's views and a bindable view-model slot,
 * and offers static entry points that either inflate that layout or bind a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main_new, and bind ends in the library's bind, so the data-binding library
 * creates the concrete subclass. That subclass resolves the views and hands them to the protected
 * constructor, which only stores them. The subclass implements setViewModel, and getViewModel
 * reads the shared mViewModel field.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.telrivik.chromecast.smarttv.tvcast.ui.main_new.MainNewViewModel;
import com.zenrevo.videoandtvcast.R;

/**
 * Data-binding holder for activity_main_new.
 */
public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutContentHeaderBinding layoutContent;

  @NonNull
  public final FragmentContainerView mainNavFragment;

  @NonNull
  public final LayoutAppBarMainBinding toolbarMain;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected MainNewViewModel mViewModel;

  protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LayoutContentHeaderBinding layoutContent, FragmentContainerView
      mainNavFragment, LayoutAppBarMainBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.mainNavFragment = mainNavFragment;
    this.toolbarMain = toolbarMain;
  }

  public abstract void setViewModel(@Nullable MainNewViewModel viewModel);

  @Nullable
  public MainNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a component set globally through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so true with a non-null root also adds the inflated
    // view to root.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, and the cast narrows its result to
    // this type.
    return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
  }
}
