/*
 * Binds one playlist row by writing a TypeModel's name, size and duration into three TextViews,
 * while the menu, preview and delete images are only looked up and exposed. setModel or
 * setVariable stores the model and sets a dirty bit, and requestRebind schedules the work.
 * executeBindings later takes and clears the bits under the object lock, then writes the text. The
 * constructor's invalidateAll makes the first pass run even before any model is set.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemVideoPlayListBindingImpl extends ItemVideoPlayListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have ids but no binding expression are listed here, each mapped to its
        // slot in the bindings array; slots 0 to 3 hold the bound views cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.img_menu, 4);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.img_preview, 5);
        sViewsWithIds.put(com.zenrevo.videoandtvcast.R.id.img_delete, 6);
    }

    public ItemVideoPlayListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven is the total slot count, covering indices 0 to 6 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these bound views during mapping; setRootTag
        // then ties the root view to this binding.
        this.rlBackground.setTag(null);
        this.tvFileDuration.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes text even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending model bit; this loses nothing
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Id 1 is the model variable; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setModel((com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: after construction the flags are 0x2, and this
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelSize = null;
        // Read once into a local so all three getters use the same model even if setModel runs
        // meanwhile.
        com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel Model = mModel;
        java.lang.String modelDuration = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit; with a null model all
        // three strings stay null and are still passed to the TextViews.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.name
                    modelName = Model.getName();
                    // read model.size
                    modelSize = Model.getSize();
                    // read model.duration
                    modelDuration = Model.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileDuration, modelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, modelSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
