/*
 * Wraps an inflated color-box layout whose root is a FrameLayout, holding that root and the
 * AlphaTileView child found by id. The inflate overloads build the view tree from
 * R.layout.layout_colorbox, optionally add it to a parent, and hand it to bind. bind looks up the
 * child and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.AlphaTileView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class ColorBoxBinding
  implements ViewBinding
{
  @NonNull
  public final AlphaTileView colorBox;
  @NonNull
  public final FrameLayout rootView;
  
  public ColorBoxBinding(@NonNull FrameLayout rootView, @NonNull AlphaTileView colorBox)
  {
    this.rootView = rootView;
    this.colorBox = colorBox;
  }
  
  @NonNull
  @Override
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public FrameLayout getRootFrame()
  {
    return this.rootView;
  }
  
  @NonNull
  public static ColorBoxBinding bind(@NonNull View rootView)
  {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.color_box;
      AlphaTileView colorBox = ViewBindings.findChildViewById(rootView, id);
      if (colorBox == null) break missingId;
      
      // The root is cast to FrameLayout without a check, so a root of any other type fails here
      // with a ClassCastException.
      return new ColorBoxBinding((FrameLayout) rootView, colorBox);
    }
    // Turns the numeric id into its resource name, so the exception names color_box rather than an
    // opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static ColorBoxBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ColorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // Inflation never attaches, so the parent only supplies layout parameters; attaching happens
    // through addView below, and attachToRoot true then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_colorbox, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
