package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * View binding for the panda background layout {@code layout_panda_bg.xml}.
 * <p>
 * This binding class provides a reference to the root view ({@link ImageView}) and the underlying
 * {@link ImageView} itself.
 */
public final class PandaBackgroundBinding implements ViewBinding {

  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView pandaBackground;

  // ====================================================================================
  // Constructor
  // ====================================================================================

  public PandaBackgroundBinding(@NonNull ImageView rootView,
      @NonNull ImageView pandaBackground) {
    this.root = rootView;
    this.pandaBackground = pandaBackground;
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
   * @return The root view of this binding as a specific {@link ImageView} type.
   */
  @NonNull
  public ImageView getRootImageView() {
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
  public static PandaBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PandaBackgroundBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself. Passing
    // true would return the parent instead, so attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_panda_bg, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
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
  public static PandaBackgroundBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null rootView is rejected here with
    // a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one image, so root and pandaBackground always hold the same object.
    // A root of any other type throws ClassCastException.
    ImageView rootImageView = (ImageView) rootView;

    return new PandaBackgroundBinding((ImageView) rootView, rootImageView);
  }

}
