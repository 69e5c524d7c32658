/*
 * Fills the video/audio cast screen's binding from a 20-slot map of its views and holds two child
 * bindings: the top bar and the loading-ads layout. Changes in either child arrive through
 * onFieldChange, which turns local field 0 into bit 0x1L and local field 1 into bit 0x2L of
 * mDirtyFlags. executeBindings clears all bits and then runs the top bar's and the shimmer's
 * pending bindings, in that order. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both children, so the three bindings stay in step.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCastVideoAudioBindingImpl extends ActivityCastVideoAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–3 hold the root and tagged views, 4 and 5 the two included layouts, and 6–19 the
        // views found by id, 20 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The top-bar layout is included directly under the root view in slot 0, and its binding
        // goes into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {4},
            new int[] {com.zenrevo.videoandtvcast.R.layout.layout_top_bar});
        // The loading-ads layout sits inside the view in slot 2 and binds into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading_ads_native"},
            new int[] {5},
            new int[] {com.zenrevo.videoandtvcast.R.layout.layout_loading_ads_native});
        // For example btnCast maps to slot 16, which the constructor reads as bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.txtTitle, 6);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.txtType, 7);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.llMedia, 8);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.clAudio, 9);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.imgAudioIcon, 10);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.playerControlAudio, 11);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.clVideo, 12);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.playerView, 13);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.playerControlVideo, 14);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.playerControl, 15);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.btnCast, 16);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.btnNextCastVideoAudio, 17);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.btnBackCastVideoAudio, 18);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.ctlAdsContainer, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ads.control.databinding.LayoutBannerControlBinding mboundView1;

    public ActivityCastVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCastVideoAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, one per child binding. Argument order follows
        // the base constructor, so btnBackCastVideoAudio comes from slot 18 even though it is
        // listed first.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[15]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[11]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (com.zenrevo.videoandtvcast.databinding.LayoutLoadingAdsNativeBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Drops the layout tags that mapBindings used to find these tagged views.
        this.flAdNative.setTag(null);
        this.flBanner.setTag(null);
        // Both includes are attached to this binding, so their rebinds are run from
        // executeBindings here.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The banner binding is made only when slot 3 holds a view; otherwise mboundView1 stays
        // null.
        this.mboundView1 = bindings[3] != null ? com.ads.control.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[3]) : null;
        setContainedBinding(this.shimmer);
        setRootTag(root);
        // Starts with the binding marked dirty and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4L, one above the two child flags, so the binding
                // counts as pending until executeBindings zeroes it.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so each redoes its full bind.
        includeTopBar.invalidateAll();
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; then each child is asked in turn, and
            // the first one with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both includes, so all three bindings observe under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the shimmer and 1 is the top bar; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((com.zenrevo.videoandtvcast.databinding.LayoutLoadingAdsNativeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopBar((com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.zenrevo.videoandtvcast.databinding.LayoutLoadingAdsNativeBinding Shimmer, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the shimmer bit and returns true so the base class schedules a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.zenrevo.videoandtvcast.databinding.LayoutTopBarBinding IncludeTopBar, int fieldId) {
        switch (fieldId) {
            // The top bar follows the same rule, using bit 0x2L.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the children run, so a change raised during their bind sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // The top bar is bound first, then the shimmer.
        executeBindingsOn(includeTopBar);
        executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): includeTopBar
    flag mapping end*/
}
