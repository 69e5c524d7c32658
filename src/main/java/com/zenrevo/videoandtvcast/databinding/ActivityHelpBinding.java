/*
 * Data-binding class for the activity_help layout. It holds the child views as final fields plus a
 * bindable HelpViewModel that setViewModel supplies. It is abstract: setViewModel has no body
 * here, so only a concrete subclass can be instantiated, through the static inflate and bind
 * factories. Those factories delegate to ViewDataBinding, passing DataBindingUtil's default
 * component unless the caller supplies one.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.help.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding header;

  @NonNull
  public final LinearLayout linearHelp;

  @NonNull
  public final AperoBannerAdView llBanner;

  @NonNull
  public final TextView tvConnectDevice;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSelectFile;

  @NonNull
  public final View view;

  /**
   * Null until setViewModel stores a model. As a Bindable field, changes to it are what layout
   * expressions observe.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The view arguments are stored as-is.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarMainBinding header, LinearLayout linearHelp, AperoBannerAdView llBanner,
      TextView tvConnectDevice, TextView tvFaq, TextView tvPlay, TextView tvSelectFile, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.linearHelp = linearHelp;
    this.llBanner = llBanner;
    this.tvConnectDevice = tvConnectDevice;
    this.tvFaq = tvFaq;
    this.tvPlay = tvPlay;
    this.tvSelectFile = tvSelectFile;
    this.view = view;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored in mViewModel and how
   * bindings are refreshed.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    // Returns null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_help under root, attaching when attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind checks that the view came from R.layout.activity_help and
    // returns its binding, which is cast to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
