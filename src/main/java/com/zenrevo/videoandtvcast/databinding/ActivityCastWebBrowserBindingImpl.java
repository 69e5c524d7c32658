/*
 * Connects the cast web browser layout to ActivityCastWebBrowserBinding. It maps view ids to array
 * slots, pulls the views out of the inflated tree and hands them to the parent constructor. A long
 * dirty-flag field, read and written under this object's lock, tracks whether a rebind is pending:
 * it starts with every bit set, invalidateAll sets it to 0x2 and executeBindings clears it. The
 * view model can arrive through setVariable or setViewModel, but executeBindings reads nothing
 * from it, so a binding pass only resets the flags.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public class ActivityCastWebBrowserBindingImpl extends ActivityCastWebBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array, and slot 0 is the root, so the eight ids take
        // slots 1 to 8 and mapBindings below needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.linear_one, 2);
        sViewsWithIds.put(R.id.linear_two, 3);
        sViewsWithIds.put(R.id.relay_status_wifi, 4);
        sViewsWithIds.put(R.id.iv_wifi_on_off, 5);
        sViewsWithIds.put(R.id.tv_status_wifi, 6);
        sViewsWithIds.put(R.id.tv_http, 7);
        sViewsWithIds.put(R.id.tv_this_page_before, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCastWebBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and puts each view whose id is mapped at its slot; the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCastWebBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed; slot 1 holds the toolbar
        // include's root, which is wrapped in its own binding, or header is left null when no view
        // landed there.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutToolbarMainBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view, so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
            // A value of another type makes this cast throw ClassCastException; null passes
            // through and clears the view model.
            setViewModel((com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserViewModel) variable);
        }
        else {
            // Ids this layout does not declare are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser.CastWebBrowserViewModel ViewModel) {
        // Only stores the reference: it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // hasPendingBindings reports false after this until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
