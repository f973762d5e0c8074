/*
 * Data-binding implementation with no variables and no expressions, over a
 * PrecipitationDetailBinding superclass that receives a CircularProgressIndicator and a
 * RecyclerView. The constructors collect two views from the root, pass them up, clear their tags
 * and mark the binding dirty. executeBindings only clears that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingListBinding extends PrecipitationDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
   * executeBindings resets it to 0, so hasPendingBindings stays true until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1;

  public LoadingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public LoadingListBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // mapBindings was asked for two slots: slot 1 goes up as the progress indicator and slot 0 as
    // the RecyclerView.
    super(bindingComponent, root[0], 0
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.progressIndicator.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
