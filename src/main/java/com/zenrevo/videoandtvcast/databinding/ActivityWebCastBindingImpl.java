/*
 * Concrete binding for the web-cast layout. It collects the layout's views into an eight-slot
 * array, wraps the three included layouts in their own bindings and passes everything to the
 * parent constructor. No expression reads the view model, so setViewModel only stores it.
 * executeBindings only clears the dirty word that invalidateAll sets and hasPendingBindings
 * checks.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public class ActivityWebCastBindingImpl extends ActivityWebCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1 belong to the two RelativeLayouts kept privately below, so the mapped ids
        // run from slot 2 to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_web_cast, 2);
        sViewsWithIds.put(R.id.content_main, 3);
        sViewsWithIds.put(R.id.bottom_nav_web, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.ll_banner, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityWebCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only if its view was found, while the other slots are cast
        // straight to their field types. Arguments follow the parent constructor's order, not slot
        // order.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutBottomNavWebCastBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? LayoutContentWebCastBinding.bind((View) bindings[3]) : null
            , (com.ads.control.ads.bannerAds.AperoBannerAdView) bindings[7]
            , bindings[2] != null ? LayoutToolbarWebBinding.bind((View) bindings[2]) : null
            , (android.view.View) bindings[6]
            , (com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.AdvancedWebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both wrapper layouts have their mapping tags cleared before setRootTag stores this
        // binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps the binding pending until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; an object of another type
        // fails the cast.
        if (2 == variableId) {
            setViewModel((com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.WebCastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.WebCastViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding declares no observed fields (its local field count is
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
