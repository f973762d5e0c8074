/*
 * Holds the views of R.layout.layout_minutes_item: a RelativeLayout root containing one
 * RectShaderLineView. inflate creates the tree and passes it to bind. bind checks only that one
 * child, so it needs no labeled block.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.RectShaderLineView;

public final class MinutesItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RectShaderLineView progressBar;

  public MinutesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RectShaderLineView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MinutesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinutesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_minutes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinutesItemBinding bind(@NonNull View rootView) {
    int id = R.id.progressBar;
    // With only one required view, the check is inline. A missing progressBar throws
    // NullPointerException naming the id's resource name, and a view of another class under that
    // id throws ClassCastException at this assignment.
    RectShaderLineView progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast last and must be a RelativeLayout.
    return new MinutesItemBinding((RelativeLayout) rootView, progressBar);
  }
}
