/*
 * Concrete binding for dialog_wifi_connected: it has the library collect the root and the ten
 * views with ids from the inflated tree in one pass, then feeds them to the abstract parent in
 * that constructor's order. No expressions are bound, so the dirty-flag cycle only records that a
 * rebind was asked for, and executeBindings just clears the flag.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public class DialogWifiConnectedBindingImpl extends DialogWifiConnectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array mapBindings fills; slot 0 holds the root, so the ten
        // ids take 1 to 10 and the array size passed below is 11.
        sViewsWithIds.put(R.id.clContentDialog, 1);
        sViewsWithIds.put(R.id.imgCloseDialog, 2);
        sViewsWithIds.put(R.id.txtTitleDialog, 3);
        sViewsWithIds.put(R.id.imgReloadDialog, 4);
        sViewsWithIds.put(R.id.txtContentDialog, 5);
        sViewsWithIds.put(R.id.imgWifiOnOff, 6);
        sViewsWithIds.put(R.id.txtStatusWifi, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.rvItem, 9);
        sViewsWithIds.put(R.id.llSearchDevice, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWifiConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogWifiConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not table order: the third argument, imgReloadDialog, comes
        // from slot 4 because its id was stored with 4. A local field count of 0 means no
        // observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate, so clearing the flags is the whole pass; hasPendingBindings then
        // reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but field initializers run before the constructor body, so
     * invalidateAll there replaces it with 1 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
