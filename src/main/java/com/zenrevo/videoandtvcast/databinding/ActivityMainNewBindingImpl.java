/*
 * Builds the concrete binding for activity_main_new. The public constructor has mapBindings
 * collect the layout's views into a four-slot array, and the private constructor hands those slots
 * to the base class, wrapping the two included layouts in their own bindings. One dirty-flag word,
 * guarded by synchronized(this), links invalidateAll, hasPendingBindings and executeBindings.
 * invalidateAll marks it and requests a rebind, and executeBindings zeroes it. setVariable sends
 * the view-model id to setViewModel.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityMainNewBindingImpl extends ActivityMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the DrawerLayout root,
        // which is why 4 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.main_nav_fragment, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
    }

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 are included layouts; if either is absent from the inflated tree, its
        // field gets null instead of a nested binding.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (bindings[3] != null) ? LayoutContentHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (bindings[1] != null) ? LayoutAppBarMainBinding.bind((android.view.View) bindings[1]) : null
            );
        // Drops the plain tag left on the DrawerLayout once mapBindings has consumed it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; in this class only
                // executeBindings sets it back to zero.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telrivik.chromecast.smarttv.tvcast.ui.main_new.MainNewViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable was not accepted by this
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.chromecast.smarttv.tvcast.ui.main_new.MainNewViewModel ViewModel) {
        // Only stores the reference; no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is told of zero local fields, so no field change here ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which turns hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
