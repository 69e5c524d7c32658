/*
 * Concrete binding for the cast-photo item: it finds the photo view by id and the root by mapping,
 * and keeps a model variable without binding it to any view. The dirty-flag methods follow the
 * runtime's protocol, but executeBindings only clears the flags.
 */
package com.zenrevo.videoandtvcast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.R;

public class ItemRvCastPhotoBindingImpl extends ItemRvCastPhotoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the photo and slot 0 the root, so mapBindings fills two slots.
    sViewsWithIds.put(R.id.iv_photo, 1);
  }

  public ItemRvCastPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemRvCastPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the root's mapping tag.
    this.rvLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind. Bit 0x1 is never raised, because setModel sets no flag.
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
    // Variable id 1 is the model, and other ids return false.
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
    // Only assigns the field. No dirty bit, notification or rebind follows, so a new model shows
    // through getModel but changes nothing on screen.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only hasPendingBindings reads the flags, so execution just resets them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
