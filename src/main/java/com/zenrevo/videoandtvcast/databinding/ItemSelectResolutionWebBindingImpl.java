/*
 * Implements the resolution item binding: it maps the inflated views into a six-slot array, keeps
 * a dirty-flag word and, on each bind pass, writes the model's type and name into two text views.
 * setModel and invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind;
 * executeBindings later takes and clears those bits under the same lock, then reads mModel. No
 * observable fields are tracked, so a change inside the model reaches the views only through
 * another setModel or invalidateAll call.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public class ItemSelectResolutionWebBindingImpl extends ItemSelectResolutionWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the other slots, 0 to 2, are filled from
        // the views' binding tags instead of their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_background, 3);
        sViewsWithIds.put(R.id.iv_preview, 4);
        sViewsWithIds.put(R.id.tv_number_resolution, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelectResolutionWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the CardView root, 1 the type text, 2 tvContent, and 3 to 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectResolutionWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange below always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag used to find this view in mapBindings, so it is not mistaken for a
        // binding marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass writes the views even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; 0x2 is the catch-all bit, 0x1 belongs to
                // the model.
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
        // Id 1 is the same id setModel reports to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (1 == variableId) {
            setModel((com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full refresh that was already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners on this binding know the model variable was replaced
        // before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setModel arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingExpressionsJavaLangStringModelType = null;
        com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel model = mModel;
        java.lang.String androidDatabindingExpressionsJavaLangStringModelName = null;

        // Mask 0x3 covers both bits: flags 0x1, 0x2 or 0x3 all trigger the update, and only 0
        // skips it.
        if (((dirtyFlags & 0x3L) != 0)) {



                // With a null model both strings stay null, so both text views are set to null.
                if (model != null) {
                    // read Model.type
                    androidDatabindingExpressionsJavaLangStringModelType = model.getType();
                    // read Model.name
                    androidDatabindingExpressionsJavaLangStringModelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The type is shown in the unnamed text view from slot 1, and the name in tvContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidDatabindingExpressionsJavaLangStringModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, androidDatabindingExpressionsJavaLangStringModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
