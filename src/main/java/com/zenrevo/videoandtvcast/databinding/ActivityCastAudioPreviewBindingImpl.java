/*
 * Concrete binding for activity_cast_audio_preview that maps the layout's views into slots and
 * owns the included top bar as a child binding. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are each passed on to the child after this binding's own state is
 * handled. A change reported by the child sets bit 0x1 of mDirtyFlags, invalidateAll sets only bit
 * 0x2, and executeBindings clears both before running the child's bindings.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.BR;
import com.zenrevo.videoandtvcast.R;

public class ActivityCastAudioPreviewBindingImpl extends ActivityCastAudioPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 the included top bar, and 2 to 10 the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Registers the layout_top_bar include under the root (slot 0), so mapping puts a
        // LayoutTopBarBinding, not a plain view, into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_top_bar"}
            , new int[] {1}
            , new int[] {com.zenrevo.videoandtvcast.R.layout.layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtType, 3);
        sViewsWithIds.put(R.id.btnCast, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.clAudio, 7);
        sViewsWithIds.put(R.id.imgAudioIcon, 8);
        sViewsWithIds.put(R.id.imgPlayAudio, 9);
        sViewsWithIds.put(R.id.playerControl, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCastAudioPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCastAudioPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included top bar, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child binding to this one so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending top-bar bit 0x1 is dropped here because the
                // child is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; a clean parent still reports pending work
        // while the top bar has any.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding IncludeTopBar, int fieldId) {
        switch (fieldId) {
            // Any change to the child, for example from 0x2 after invalidateAll, ORs in 0x1 to
            // give 0x3; returning true makes the base class request a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change raised during this call marks the
        // parent dirty again instead of being lost.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
