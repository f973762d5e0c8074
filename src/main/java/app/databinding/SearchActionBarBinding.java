/*
 * Declares the data binding holder for R.layout.search_action_bar: the ConstraintLayout bar, back
 * and close image views, and the EditText for the query. It is abstract, and
 * ActivityLocationSearchBinding nests it as searchBar. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. bind wraps a view tree that was inflated earlier.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class SearchActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchActionBar;

  @NonNull
  public final AppCompatImageView searchBackButton;

  @NonNull
  public final AppCompatImageView searchCloseButton;

  @NonNull
  public final EditText searchView;

  public SearchActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchActionBar, AppCompatImageView searchBackButton,
      AppCompatImageView searchCloseButton, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchActionBar = searchActionBar;
    this.searchBackButton = searchBackButton;
    this.searchCloseButton = searchCloseButton;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is handed to the library unchanged rather than
    // handled with a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_action_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_action_bar, null, false, component);
  }

  public static SearchActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast expects that binding to
    // be this type.
    return (SearchActionBarBinding)bind(component, view, R.layout.search_action_bar);
  }
}
