/*
 * Concrete data binding for a location search screen. Its tree holds an app bar containing an
 * included search_action_bar, a progress indicator, a LinearLayout and two RecyclerViews. The
 * static tables tell mapBindings how to fill a seven-slot array, and the second constructor
 * unpacks that array into the inherited fields. Dirty bits in mDirtyFlags, guarded by
 * synchronizing on this, track pending work. invalidateAll sets 0x2, a search-bar change sets 0x1,
 * and executeBindings clears them and runs the search bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public class SearchActivityBinding extends ActivityLocationSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Seven slots: 0 is the root, 1 the app bar, 2 the included search bar's binding, and 3 to 6
    // the views keyed in sViewsWithIds. The include is declared inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"search_action_bar"},
        new int[] {2}, new int[] {R.layout.search_action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_progressBar, 3);
    sViewsWithIds.put(R.id.ll_hot_list, 4);
    sViewsWithIds.put(R.id.view_recycler_view, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the number of observed local fields. setContainedBinding makes the search
    // bar field 0, the only case onFieldChange handles.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (SearchActionBarBinding) bindings[2]
        , (LinearProgressIndicator) bindings[3]
        , (RecyclerView) bindings[5]
        );
    // Clears the tags these views carried so that mapBindings could locate them.
    this.appBar.setTag(null);
    this.rootView.setTag(null);
    setContainedBinding(this.searchBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flags rather than ORing them, so this replaces any earlier dirty bits with the
      // full-rebind bit 0x2.
      mDirtyFlags = 0x2L;
    }
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding also counts, so a clean parent with a changed search
    // bar still returns true.
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchBar((SearchActionBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSearchBar(SearchActionBarBinding SearchBar, int fieldId) {
    switch (fieldId) {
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(searchBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
  }
}
