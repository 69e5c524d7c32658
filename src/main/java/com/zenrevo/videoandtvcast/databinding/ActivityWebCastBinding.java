/*
 * Declares typed fields for the web-cast screen layout and its WebCastViewModel variable, and
 * leaves setViewModel to a subclass. Three included layouts (bottom navigation, content area and
 * toolbar) are exposed as their own bindings. The banner view, a plain View and the
 * AdvancedWebView are exposed directly. Each inflate and bind overload ends in the ViewDataBinding
 * helpers with R.layout.activity_web_cast, passing DataBindingUtil's default component when none
 * is given.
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

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.WebCastViewModel;
import com.zenrevo.videoandtvcast.R;
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.AdvancedWebView;

public abstract class ActivityWebCastBinding extends ViewDataBinding {

    /**
     * Nested bindings for included layouts; their views are reached through these objects, not as
     * fields of this class.
     */
    @NonNull
    public final LayoutBottomNavWebCastBinding bottomNavWeb;
    @NonNull
    public final LayoutContentWebCastBinding contentMain;

    @NonNull
    public final AperoBannerAdView llBanner;
    @NonNull
    public final LayoutToolbarWebBinding toolbarWebCast;
    /**
     * Typed only as View, so callers need a cast to use anything specific to its real class.
     */
    @NonNull
    public final View view;
    @NonNull
    public final AdvancedWebView webView;
    /**
     * Stays null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected WebCastViewModel mViewModel;

    protected ActivityWebCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutBottomNavWebCastBinding bottomNavWeb, LayoutContentWebCastBinding contentMain,
            AperoBannerAdView llBanner,
            LayoutToolbarWebBinding toolbarWebCast, View view,
            AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavWeb = bottomNavWeb;
        this.contentMain = contentMain;
        this.llBanner = llBanner;
        this.toolbarWebCast = toolbarWebCast;
        this.view = view;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebCastViewModel viewModel);

    @Nullable
    public WebCastViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete subclass registered for activity_web_cast; with attachToRoot true
        // the result is added to root.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_web_cast, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_web_cast, null, false, component);
    }

    public static ActivityWebCastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebCastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_web_cast, since bind picks the
        // binding class by that layout id.
        return (ActivityWebCastBinding) bind(component, view, R.layout.activity_web_cast);
    }
}
