/*
 * Declares seven text views and a WeatherChildViewModel variable for the
 * layout_recycler_allergy_new layout, and leaves setViewModel for a concrete subclass to supply.
 * The static inflate overloads go through ViewDataBinding.inflateInternal, and the bind overloads
 * go through ViewDataBinding.bind, all with that layout ID. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import weather.viewmodel.WeatherChildViewModel;

/**
 * The seven view fields are final and set once, in the constructor.
 */
public abstract class RecyclerAllergyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView grassDescription;

  @NonNull
  public final AppCompatTextView grassTitle;

  @NonNull
  public final AppCompatTextView ragweedDescription;

  @NonNull
  public final AppCompatTextView ragweedTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView treeDescription;

  @NonNull
  public final AppCompatTextView treeTitle;

  /**
   * No code in this class writes this field, so it stays null until a subclass setter or other
   * code assigns it.
   */
  @Bindable
  public WeatherChildViewModel viewModel;

  /**
   * The parameter names differ from the fields, for example tvGrassDes goes to grassDescription
   * and tvTitle to title. The assignments below fix the pairing, and the argument order must match
   * the caller's view array.
   */
  public RecyclerAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvGrassDes, AppCompatTextView tvGrassTitle,
      AppCompatTextView tvRagweedDes, AppCompatTextView tvRagweedTitle, TextView tvTitle,
      AppCompatTextView tvTreeDes, AppCompatTextView tvTreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grassDescription = tvGrassDes;
    this.grassTitle = tvGrassTitle;
    this.ragweedDescription = tvRagweedDes;
    this.ragweedTitle = tvRagweedTitle;
    this.title = tvTitle;
    this.treeDescription = tvTreeDes;
    this.treeTitle = tvTreeTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the seven text views.
   */
  public abstract void setViewModel(@Nullable WeatherChildViewModel viewModel);

  @Nullable
  public WeatherChildViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RecyclerAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because the parent is null and the attach flag is false.
    return ViewDataBinding.<RecyclerAllergyBinding>inflateInternal(inflater, R.layout.layout_recycler_allergy_new, null, false, component);
  }

  @NonNull
  public static RecyclerAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true. Otherwise it serves only for layout
    // parameters.
    return ViewDataBinding.<RecyclerAllergyBinding>inflateInternal(inflater, R.layout.layout_recycler_allergy_new, root, attachToRoot, component);
  }

  public static RecyclerAllergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerAllergyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_recycler_allergy_new.
    return (RecyclerAllergyBinding)bind(component, view, R.layout.layout_recycler_allergy_new);
  }
}
