/*
 * Holds typed references to the views of the activity_cast_web_browser layout, together with an
 * optional CastWebBrowserViewModel. It also offers static methods that produce a binding for that
 * layout. The overloads that take no component fetch DataBindingUtil's default component and
 * forward it, so each inflate path ends in ViewDataBinding.inflateInternal and each bind path ends
 * in the base bind lookup, both with the same layout id. A concrete subclass implements
 * setViewModel and resolves the views, and callers read the public view fields directly.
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

import com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserViewModel;
import com.zenrevo.videoandtvcast.R;

public abstract class ActivityCastWebBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding header;

  @NonNull
  public final ImageView ivWifiOnOff;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RelativeLayout relayStatusWifi;

  @NonNull
  public final TextView tvHttp;

  @NonNull
  public final TextView tvStatusWifi;

  @NonNull
  public final TextView tvThisPageBefore;

  /**
   * Backing field for getViewModel; it is written only through the subclass's setViewModel and
   * stays null until that runs.
   */
  @Bindable
  protected CastWebBrowserViewModel mViewModel;

  /**
   * Stores the view references resolved by the subclass from the inflated tree; the local field
   * count goes to the base class, which sizes its table of observed fields from it.
   */
  protected ActivityCastWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarMainBinding header, ImageView ivWifiOnOff, LinearLayout linearOne,
      LinearLayout linearTwo, RelativeLayout relayStatusWifi, TextView tvHttp,
      TextView tvStatusWifi, TextView tvThisPageBefore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivWifiOnOff = ivWifiOnOff;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.relayStatusWifi = relayStatusWifi;
    this.tvHttp = tvHttp;
    this.tvStatusWifi = tvStatusWifi;
    this.tvThisPageBefore = tvThisPageBefore;
  }

  /**
   * The subclass decides what storing the view model triggers; getViewModel below just returns the
   * field it fills.
   */
  public abstract void setViewModel(@Nullable CastWebBrowserViewModel viewModel);

  @Nullable
  public CastWebBrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the new root is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCastWebBrowserBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser, null, false, component);
  }

  public static ActivityCastWebBrowserBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastWebBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (ActivityCastWebBrowserBinding)bind(component, view, R.layout.activity_cast_web_browser);
  }
}
