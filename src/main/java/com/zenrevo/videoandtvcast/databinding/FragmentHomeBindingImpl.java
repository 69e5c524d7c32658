/*
 * Holds the home fragment's views in typed fields and keeps the view model handed to it. The root
 * is a NestedScrollView. The public constructor has mapBindings fill a 35-slot array with the root
 * and 34 id-tagged views: LinearLayouts, ImageViews, a ProgressBar, a TextView and a RecyclerView.
 * The private constructor passes these to FragmentHomeBinding as fields. setVariable sends the
 * view-model variable to setViewModel, which stores it in the inherited field. A long of dirty
 * flags under the instance lock records a pending rebind: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings resets it to zero.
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
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these puts, for example ll_youtube 4, iv_youtube 5 and
        // iv_sub_youtube 6. Slot 0 is left for the root, so the last id, rcl_last_visited, ends at
        // 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.ll_image, 2);
        sViewsWithIds.put(R.id.ll_audio, 3);
        sViewsWithIds.put(R.id.ll_youtube, 4);
        sViewsWithIds.put(R.id.iv_youtube, 5);
        sViewsWithIds.put(R.id.iv_sub_youtube, 6);
        sViewsWithIds.put(R.id.ll_google, 7);
        sViewsWithIds.put(R.id.iv_google, 8);
        sViewsWithIds.put(R.id.iv_sub_google, 9);
        sViewsWithIds.put(R.id.ll_vimeo, 10);
        sViewsWithIds.put(R.id.iv_vimeo, 11);
        sViewsWithIds.put(R.id.iv_sub_vimeo, 12);
        sViewsWithIds.put(R.id.ll_buzz_video, 13);
        sViewsWithIds.put(R.id.iv_buzz_video, 14);
        sViewsWithIds.put(R.id.iv_sub_buzz_video, 15);
        sViewsWithIds.put(R.id.ll_espn, 16);
        sViewsWithIds.put(R.id.iv_espn, 17);
        sViewsWithIds.put(R.id.ll_fox, 18);
        sViewsWithIds.put(R.id.iv_fox, 19);
        sViewsWithIds.put(R.id.ll_imdb, 20);
        sViewsWithIds.put(R.id.iv_imdb, 21);
        sViewsWithIds.put(R.id.ll_livestream, 22);
        sViewsWithIds.put(R.id.iv_livestream, 23);
        sViewsWithIds.put(R.id.ll_sound_cloud, 24);
        sViewsWithIds.put(R.id.iv_sound_cloud, 25);
        sViewsWithIds.put(R.id.ll_twitch, 26);
        sViewsWithIds.put(R.id.iv_twitch, 27);
        sViewsWithIds.put(R.id.ll_yahoo, 28);
        sViewsWithIds.put(R.id.iv_yahoo, 29);
        sViewsWithIds.put(R.id.ll_more, 30);
        sViewsWithIds.put(R.id.iv_more, 31);
        sViewsWithIds.put(R.id.progress_load_visited, 32);
        sViewsWithIds.put(R.id.tv_empty, 33);
        sViewsWithIds.put(R.id.rcl_last_visited, 34);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one slot for the root plus slots 1 to 34 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, which is alphabetical by
        // field name, not slot order. So bindings[14] (iv_buzz_video) comes first, the ll_ views
        // follow, and progress_load_visited, rcl_last_visited and tv_empty come last. A new view
        // must go in at its matching parameter position; a type mismatch in any cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once mapBindings has read it; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer set mDirtyFlags to all ones. It replaces that with
        // 0x2 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings returning true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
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
            // If the value is not a HomeViewModel, this cast throws ClassCastException; a null
            // value passes the cast and is stored.
            setViewModel((com.telrivik.chromecast.smarttv.tvcast.ui.main_new.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.chromecast.smarttv.tvcast.ui.main_new.fragment.home.HomeViewModel ViewModel) {
        // Only stores the reference; no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor, no observed object can report a
        // change that dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset is needed, so hasPendingBindings reports false until invalidateAll
        // is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
