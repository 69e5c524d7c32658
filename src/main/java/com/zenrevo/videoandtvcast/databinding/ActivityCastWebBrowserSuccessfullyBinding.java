/*
 * Holds typed references to the views of the activity_cast_web_browser_successfully layout: a
 * toolbar include and two LinearLayouts. It also keeps an optional
 * CastWebBrowserSuccessfullyViewModel. Static inflate and bind overloads without a component
 * forward DataBindingUtil's default component, so inflation ends in
 * ViewDataBinding.inflateInternal and binding ends in the base bind lookup, both with this
 * layout's id. A concrete subclass implements setViewModel and resolves the views.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyViewModel;
import com.zenrevo.videoandtvcast.R;

public abstract class ActivityCastWebBrowserSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding header;

  @NonNull
  public final LinearLayout linearResource;

  @NonNull
  public final LinearLayout linearWeb;

  /**
   * Returned by getViewModel; it is written only through the subclass's setViewModel and stays
   * null until then.
   */
  @Bindable
  protected CastWebBrowserSuccessfullyViewModel mViewModel;

  /**
   * Stores view references that the subclass has already pulled from the inflated tree; the local
   * field count tells the base class how many observed fields to track.
   */
  protected ActivityCastWebBrowserSuccessfullyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarMainBinding header, LinearLayout linearResource,
      LinearLayout linearWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.linearResource = linearResource;
    this.linearWeb = linearWeb;
  }

  /**
   * The implementing subclass decides whether storing the view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable CastWebBrowserSuccessfullyViewModel viewModel);

  @Nullable
  public CastWebBrowserSuccessfullyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser_successfully, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser_successfully, null, false, component);
  }

  public static ActivityCastWebBrowserSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastWebBrowserSuccessfullyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (ActivityCastWebBrowserSuccessfullyBinding)bind(component, view, R.layout.activity_cast_web_browser_successfully);
  }
}
