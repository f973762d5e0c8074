/*
 * Declares the typed holder for the R.layout.activity_location_search view tree under the data
 * binding library. It holds an app bar, a LinearLayout, two RecyclerViews, a progress indicator
 * and a nested search bar binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the shorter forms fill in DataBindingUtil's default component. bind
 * wraps a view tree that already exists, through ViewDataBinding.bind. The class is abstract, so
 * the object handed back is whichever concrete binding the library builds for the layout, and its
 * fields are fixed once the constructor runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llHotList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding for the search bar, so its controls are reached as searchBar.searchView and the
   * like rather than through this class.
   */
  @NonNull
  public final SearchActionBarBinding searchBar;

  @NonNull
  public final LinearProgressIndicator searchProgressBar;

  @NonNull
  public final RecyclerView viewRecyclerView;

  public ActivityLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayout llHotList, RecyclerView recyclerView,
      CoordinatorLayout rootView, SearchActionBarBinding searchBar,
      LinearProgressIndicator searchProgressBar, RecyclerView viewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llHotList = llHotList;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchProgressBar = searchProgressBar;
    this.viewRecyclerView = viewRecyclerView;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the cast expects that
    // binding to be of this type.
    return (ActivityLocationSearchBinding)bind(component, view, R.layout.activity_location_search);
  }
}
