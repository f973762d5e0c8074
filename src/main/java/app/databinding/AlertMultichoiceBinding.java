package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * View binding for the checked text view layout {@code alertdialog_multichoice_material.xml}.
 * <p>
 * This binding class provides a reference to the root view ({@link CheckedTextView}) and the
 * underlying {@link CheckedTextView} itself.
 */
public final class AlertMultichoiceBinding implements ViewBinding {

  @NonNull
  public final CheckedTextView root;

  @NonNull
  public final CheckedTextView text1;

  // ====================================================================================
  // Constructor
  // ====================================================================================

  public AlertMultichoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.root = rootView;
    this.text1 = text1;
  }

  // ====================================================================================
  // Public Methods
  // ====================================================================================

  /**
   * @return The root view of this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * @return The root view of this binding as a specific {@link CheckedTextView} type.
   */
  @NonNull
  public CheckedTextView getRootCheckedView() {
    return root;
  }

  // ====================================================================================
  // Inflation Methods
  // ====================================================================================

  /**
   * Inflate a new View hierarchy associated with this binding.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static AlertMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflate a new View hierarchy associated with this binding, and optionally attach it to
   * the given container.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy.
   * @param parent The parent view to attach to; can be null if attachToParent is false.
   * @param attachToParent If true, attach the newly inflated view to the parent.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static AlertMultichoiceBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the CheckedTextView itself. Passing true would
    // return the parent and break the cast in bind, so attaching is done separately below.
    View root = inflater.inflate(R.layout.alertdialog_multichoice_material, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the actual views within the layout to their corresponding fields (if any).
   *
   * @param rootView The root view of the inflated layout.
   * @return The reference holding container to the views.
   */
  @NonNull
  public static AlertMultichoiceBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null rootView is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is one CheckedTextView, so root and text1 always hold the same object. A
    // root of any other type throws ClassCastException.
    CheckedTextView rootCheckedTextView = (CheckedTextView) rootView;

    return new AlertMultichoiceBinding((CheckedTextView) rootView, rootCheckedTextView);
  }

}
