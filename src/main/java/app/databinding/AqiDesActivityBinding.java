package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Binding for layout_aqi_des_activity, whose root is also its only bound view.
 */
public final class AqiDesActivityBinding implements h4.ViewBinding {
  @d.NonNull
  public final FrameLayout rootView;

  @d.NonNull
  public final FrameLayout flBaseActivity;

  public AqiDesActivityBinding(@d.NonNull FrameLayout rootView,
      @d.NonNull FrameLayout flBaseActivity) {
    this.rootView = rootView;
    this.flBaseActivity = flBaseActivity;
  }

  @Override
  @d.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @d.NonNull
  public static AqiDesActivityBinding inflate(@d.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.NonNull
  public static AqiDesActivityBinding inflate(@d.NonNull LayoutInflater inflater,
      @d.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_aqi_des_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.NonNull
  public static AqiDesActivityBinding bind(@d.NonNull View rootView) {
    // A null rootView throws with the parameter name instead of failing on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flBaseActivity and rootView are the same FrameLayout. A root of any other type throws
    // ClassCastException.
    FrameLayout flBaseActivity = (FrameLayout) rootView;

    return new AqiDesActivityBinding((FrameLayout) rootView, flBaseActivity);
  }
}
