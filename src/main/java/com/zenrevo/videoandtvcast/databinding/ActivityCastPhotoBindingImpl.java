/*
 * Binds the cast-photo screen's view tree to typed fields. The static tables tell mapBindings
 * which tagged views, id-bearing views and included layouts go into which slot of an 18-entry
 * array, and the private constructor hands those slots to the base class. The included loading-ads
 * layout is the one child binding, held as shimmer. Its changes come in through onFieldChange and
 * set bit 0x1L in mDirtyFlags; executeBindings clears the flags and then runs the child's pending
 * bindings. Every read and write of mDirtyFlags shown here happens under the binding's own lock.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCastPhotoBindingImpl extends ActivityCastPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–3 hold the root and tagged views, slot 4 the included layout, and slots 5–17 the
        // views looked up by id, 18 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The loading-ads layout is included inside the view in slot 2, and its binding goes into
        // slot 4; the three arrays line up by position, one entry each.
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading_ads_native"},
            new int[] {4},
            new int[] {com.zenrevo.videoandtvcast.R.layout.layout_loading_ads_native});
        // Maps each view id to its slot; for example imgBack lands in slot 6 and reaches the base
        // constructor as bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.constraintLayout, 5);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.imgBack, 6);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.textView9, 7);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.ic_subs, 8);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.imgConnect, 9);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.txtFileName, 10);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.txtFileType, 11);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.iv_photo_show, 12);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.constraintLayout2, 13);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.imgPrevious, 14);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.txtCastTo, 15);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.imgNext, 16);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.ctlAdsContainer, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ads.control.databinding.LayoutBannerControlBinding mboundView1;

    public ActivityCastPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCastPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single shimmer slot that
        // onFieldChange handles; each cast must agree with the slot number given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.zenrevo.videoandtvcast.databinding.LayoutLoadingAdsNativeBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these tagged views.
        this.flAdNative.setTag(null);
        this.flBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 may be empty, in which case the banner binding stays null.
        this.mboundView1 = bindings[3] != null ? com.ads.control.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[3]) : null;
        // Attaches shimmer to this binding so that its rebinds are driven from here.
        setContainedBinding(this.shimmer);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4L, a bit outside the shimmer flag, so
                // hasPendingBindings reports true until executeBindings resets the field.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own bindings rerun along with this one.
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, and then the child; a pending child bind
            // alone is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller can tell that
        // the variable was not handled.
        if (2 == variableId) {
            setViewModel((com.telrivik.chromecast.smarttv.tvcast.ui.cast_photo.CastPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.chromecast.smarttv.tvcast.ui.cast_photo.CastPhotoViewModel ViewModel) {
        // Stores the reference in the field declared by the base class.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding as well, so both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer binding; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((com.zenrevo.videoandtvcast.databinding.LayoutLoadingAdsNativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.zenrevo.videoandtvcast.databinding.LayoutLoadingAdsNativeBinding Shimmer, int fieldId) {
        switch (fieldId) {
            // On field id 0 the shimmer bit is set and true is returned, which lets the base class
            // schedule a rebind; other field ids leave the flags untouched.
            case 0: {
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
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // bind sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
    flag mapping end*/
}
