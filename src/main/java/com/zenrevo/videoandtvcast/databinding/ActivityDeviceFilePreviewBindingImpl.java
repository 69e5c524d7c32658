/*
 * Connects the media preview layout to ActivityDeviceFilePreviewBinding, and nests two included
 * layouts, a top bar and a display-time block, as child bindings. Static tables record which view
 * hosts each include and which slot each id takes. The constructor resolves all 19 slots,
 * registers both children and observes them as local fields. A dirty-flag field under this
 * object's lock is set by invalidateAll and by change callbacks from the children, and is cleared
 * by executeBindings. The child operations cascade: invalidation, pending checks, lifecycle owner
 * and binding passes each reach the top bar and then the display-time block.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public class ActivityDeviceFilePreviewBindingImpl extends ActivityDeviceFilePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots used below so an include can be recorded against any slot index.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root, at slot 0, hosts the layout_top_bar include, whose binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {2},
            new int[] {com.zenrevo.videoandtvcast.R.layout.layout_top_bar});
        // The view at slot 1 hosts the layout_display_time include, whose binding goes into slot
        // 3; the constructor takes clAudio from slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_display_time"},
            new int[] {3},
            new int[] {com.zenrevo.videoandtvcast.R.layout.layout_display_time});
        // Slots 0 to 3 are taken by the root, clAudio and the two includes, so the id-mapped views
        // fill slots 4 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtType, 5);
        sViewsWithIds.put(R.id.btnCast, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.clMedia, 9);
        sViewsWithIds.put(R.id.imgAudioIcon, 10);
        sViewsWithIds.put(R.id.imgPlayAudio, 11);
        sViewsWithIds.put(R.id.clVideo, 12);
        sViewsWithIds.put(R.id.playerView, 13);
        sViewsWithIds.put(R.id.imgRewind, 14);
        sViewsWithIds.put(R.id.imgPlayVideo, 15);
        sViewsWithIds.put(R.id.imgPause, 16);
        sViewsWithIds.put(R.id.imgFastForward, 17);
        sViewsWithIds.put(R.id.playerControl, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceFilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the views and the two include bindings into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceFilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots for the two nested bindings, which
        // onFieldChange treats as fields 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.zenrevo.videoandtvcast.databinding.LayoutDisplayTimeBinding) bindings[3]
            , (com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[18]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // clAudio was reached as an include host, not through an id mapping, and its tag is
        // cleared like the root's.
        this.clAudio.setTag(null);
        // Registers each child with this binding as its parent, so the child's changes and binding
        // passes are routed through this binding.
        setContainedBinding(this.includeTimeAudio);
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass once the children are registered; invalidateAll also
        // invalidates them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a bit that neither child's change callback sets; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so the next pass rebinds the whole nested tree.
        includeTopBar.invalidateAll();
        includeTimeAudio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for this binding, even when its own
        // flags are 0.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        if (includeTimeAudio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children, so observers inside the included layouts follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
        includeTimeAudio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the display-time binding and field 1 the top bar, matching the order in which
        // the base class observes them.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTimeAudio((com.zenrevo.videoandtvcast.databinding.LayoutDisplayTimeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopBar((com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeIncludeTimeAudio(com.zenrevo.videoandtvcast.databinding.LayoutDisplayTimeBinding IncludeTimeAudio, int fieldId) {
        // For example, with flags at 0, a change reported with field id 0 sets them to 0x1;
        // returning true makes the base class schedule a rebind, and other field ids are ignored
        // with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding IncludeTopBar, int fieldId) {
        // A top bar change with field id 0 ORs in 0x2, so flags of 0x1 become 0x3; executeBindings
        // resets them to 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change during their pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings and then the display-time block's; this binding has
        // no views of its own to update.
        executeBindingsOn(includeTopBar);
        executeBindingsOn(includeTimeAudio);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
