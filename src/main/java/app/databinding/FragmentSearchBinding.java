/*
 * Wraps the search-fragment layout, whose only bound view is its CoordinatorLayout root. inflate
 * builds the tree from R.layout.layout_fragment_search and passes it to bind, which checks only
 * that the root is non-null and then casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class FragmentSearchBinding
  implements ViewBinding
{
  @NonNull
  public final CoordinatorLayout rootView;
  
  public FragmentSearchBinding(@NonNull CoordinatorLayout rootView)
  {
    this.rootView = rootView;
  }
  
  @NonNull
  @Override
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public CoordinatorLayout getRootCoordinator()
  {
    return this.rootView;
  }
  
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView)
  {
    // No child views are looked up, so a null root is the only case rejected, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentSearchBinding((CoordinatorLayout) rootView);
  }
  
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // Inflates without attaching, so the parent only gives layout parameters; when attachToRoot is
    // true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_search, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
