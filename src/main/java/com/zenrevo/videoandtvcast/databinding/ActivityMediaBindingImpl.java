/*
 * Concrete binding for activity_media, created by the library when the layout is inflated or
 * bound. The constructor has mapBindings walk the view tree into a 24-slot array, using
 * sViewsWithIds for views found by id and binding tags for the rest. It then passes each slot to
 * the parent constructor, cast to its field type. The layout declares no variables and no observed
 * fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only clears
 * a flag and never writes to a view.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrevo.videoandtvcast.R;

public class ActivityMediaBindingImpl extends ActivityMediaBinding  {

    /**
     * Null, so mapBindings is given no include table; the views at slots 3 and 4 are bound by hand
     * in the constructor instead.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because
        // those views are found through their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerAdNative, 4);
        sViewsWithIds.put(R.id.cslHeaderMedia, 5);
        sViewsWithIds.put(R.id.imgBackMedia, 6);
        sViewsWithIds.put(R.id.txtHeaderMedia, 7);
        sViewsWithIds.put(R.id.imgSearch, 8);
        sViewsWithIds.put(R.id.groupHeader, 9);
        sViewsWithIds.put(R.id.svSearch, 10);
        sViewsWithIds.put(R.id.txtTagMedia, 11);
        sViewsWithIds.put(R.id.txtSortMedia, 12);
        sViewsWithIds.put(R.id.txtDescending, 13);
        sViewsWithIds.put(R.id.groupSort, 14);
        sViewsWithIds.put(R.id.rcvMedia, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.lnNoSearchResult, 17);
        sViewsWithIds.put(R.id.cslPlayMedia, 18);
        sViewsWithIds.put(R.id.imgThumbMedia, 19);
        sViewsWithIds.put(R.id.txtNameMedia, 20);
        sViewsWithIds.put(R.id.txtDescriptionMedia, 21);
        sViewsWithIds.put(R.id.imgPlayMedia, 22);
        sViewsWithIds.put(R.id.layout_ads, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the view at slot 3, or null when mapBindings found nothing there.
     */
    @Nullable
    private final com.ads.control.databinding.LayoutBannerControlBinding mboundView1;

    public ActivityMediaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 to 23, up to the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds and the tags, not argument order; for example, slot 5 feeds
     * cslHeaderMedia and slot 18 feeds cslPlayMedia.
     */
    private ActivityMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , bindings[4] != null ? com.zenrevo.videoandtvcast.databinding.LoadingNativeAdsSearchDeviceBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.SearchView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the views that carried them, so those views can hold ordinary
        // tags afterwards.
        this.flAdNative.setTag(null);
        this.flBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[3] != null ? com.ads.control.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[3]) : null;
        // Tags root with this binding, so a later bind on the same view can find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets; it replaces whatever the field held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings runs, since only
        // executeBindings sets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the argument is not stored, and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
