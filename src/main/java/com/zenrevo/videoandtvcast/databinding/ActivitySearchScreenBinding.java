/*
 * Holds typed references to the six named views of the activity_search_screen layout and gives
 * static inflate and bind entry points. One of the six is an included layout, exposed as its own
 * binding. The two-argument and three-argument inflate overloads fill in DataBindingUtil's default
 * component and forward to the deprecated variants. Those call ViewDataBinding.inflateInternal
 * with R.layout.activity_search_screen, and bind forwards the same way to the library's bind. The
 * concrete subclass resolves the views and passes them to the protected constructor, which only
 * stores them.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

/**
 * Data-binding holder for activity_search_screen.
 */
public abstract class ActivitySearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final LinearLayout llNext;

  /**
   * A binding of the included loading layout rather than a plain view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final LoadingNativeAdsSearchDeviceBinding shimmerAdNative;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView viewWifiConnected;

  @NonNull
  public final TextView viewWifiNoConnected;

  protected ActivitySearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdNative, LinearLayout llNext, LoadingNativeAdsSearchDeviceBinding shimmerAdNative,
      TextView tvConnect, TextView viewWifiConnected, TextView viewWifiNoConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdNative = flAdNative;
    this.llNext = llNext;
    this.shimmerAdNative = shimmerAdNative;
    this.tvConnect = tvConnect;
    this.viewWifiConnected = viewWifiConnected;
    this.viewWifiNoConnected = viewWifiNoConnected;
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so true with a non-null root also adds the inflated
    // view to root.
    return ViewDataBinding.<ActivitySearchScreenBinding>inflateInternal(inflater, R.layout.activity_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false, so the caller places the
    // returned root itself.
    return ViewDataBinding.<ActivitySearchScreenBinding>inflateInternal(inflater, R.layout.activity_search_screen, null, false, component);
  }

  public static ActivitySearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, and the cast narrows its result to
    // this type.
    return (ActivitySearchScreenBinding)bind(component, view, R.layout.activity_search_screen);
  }
}
