/*
 * Fills the main-screen binding from an 11-slot map of its views. It has no observed child fields,
 * so onFieldChange always declines, and the only dirty state is its own mDirtyFlags. The app bar
 * and bottom navigation are bound from their views with their own static bind methods rather than
 * as tracked includes. invalidateAll sets a pending bit and requests a rebind, executeBindings
 * clears that bit, and setViewModel keeps the view model in the base-class field.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTelriVikMainBindingImpl extends ActivityTelriVikMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include entries, so the app-bar and bottom-nav bindings are built by hand
        // from slots 2 and 3.
        sIncludes = null;
        // For example img_play_or_pause maps to slot 9, read below as bindings[9] for
        // imgPlayOrPause.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.toolbar_main, 2);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.bottom_nav_main, 3);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.main_nav_fragment, 4);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.rl_play_service, 5);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.img_preview, 6);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.tv_name, 7);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.tv_detail, 8);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.img_play_or_pause, 9);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.img_stop, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTelriVikMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the tagged llBottom, and slots 2–10 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTelriVikMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Each included binding is created only if its
        // slot holds a view; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.zenrevo.videoandtvcast.databinding.LayoutBottomNavMainBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , bindings[2] != null ? com.zenrevo.videoandtvcast.databinding.LayoutAppBarMainBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the layout tags that mapBindings used to find these views.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2L so that hasPendingBindings returns true until executeBindings
                // runs.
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
        // Variable id 2 is the view model; every other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenrevo.videoandtvcast.smartcast.views.telrivik.TelriVikMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrevo.videoandtvcast.smartcast.views.telrivik.TelriVikMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this step does; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification returns false and schedules
        // nothing.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
