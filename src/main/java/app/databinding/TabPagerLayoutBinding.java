/*
 * A concrete binding that fills LayoutAllergyMainFragmentBinding from an array of root views,
 * placing the tab layout and the view pager in fixed binding slots. It has no variables or
 * observed fields, so running the bindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public class TabPagerLayoutBinding extends LayoutAllergyMainFragmentBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots in the bindings array. Slot 0 is taken by the RelativeLayout root, so
    // the tab layout gets 1, the pager gets 2, and mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.widget_tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  public TabPagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slots are passed in the order the superclass constructor expects: bindings[2] is the pager
    // and bindings[1] the tab layout, matching sViewsWithIds.
    super(bindingComponent, root[0], 0
        , (RelativeLayout) bindings[0]
        , (ViewPager2) bindings[2]
        , (TabLayout) bindings[1]
        );
    this.hourDetailBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x1L marks the binding dirty, so hasPendingBindings reports true until
      // executeBindings clears it.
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
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
