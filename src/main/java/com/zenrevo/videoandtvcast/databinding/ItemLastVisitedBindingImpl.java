/*
 * Concrete binding that pushes a WebHistoryModel's name and link into two text views. setModel
 * stores the model, raises dirty bit 0x1, notifies listeners and asks for a rebind, while
 * invalidateAll raises bit 0x2 instead. When the runtime later runs executeBindings, it snapshots
 * and clears the flags under the lock. If either bit is set, it reads the model and writes both
 * texts.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public class ItemLastVisitedBindingImpl extends ItemLastVisitedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image needs an id entry. The root and the two text views take slots 0, 1 and 2 from
    // the tags mapBindings reads, giving four slots in all.
    sViewsWithIds.put(R.id.img_folder, 3);
  }

  public ItemLastVisitedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLastVisitedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Removes the tags used to find these views during mapping.
    this.rlItem.setTag(null);
    this.tvFolderName.setTag(null);
    this.tvQuantity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. It differs from the model bit 0x1 but falls inside the 0x3
        // mask executeBindings tests, so either bit triggers the text update.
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
    // Id 1 is the model's property id, the same one setModel passes to notifyPropertyChanged. Any
    // other id is rejected by returning false.
    if (1 == variableId) {
      setModel((com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR-ing keeps any bit already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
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
      // Copying and clearing together under the lock means a setModel arriving during execution
      // sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel model = mModel;
    java.lang.String modelLink = null;
    java.lang.String modelName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the texts are cleared instead of
                // keeping the previous row's values.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.link
                    modelLink = model.getLink();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setModel with a model named "News" sets flags to 0x1. Since 0x1 & 0x3 is nonzero,
      // tvFolderName shows "News" and tvQuantity shows the model's link.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, modelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, modelLink);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
    flag mapping end*/
}
