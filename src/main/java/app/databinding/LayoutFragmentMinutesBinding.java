/*
 * Holds the views of the layout_fragment_minutes layout: two dashed line views, start, center and
 * end weather icons with matching descriptions and times, a RecyclerView of minutes, title and
 * description texts, three LinearLayout containers, and top and bottom line views. Static inflate
 * and bind factories create instances. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those with one, which give ViewDataBinding the
 * layout_fragment_minutes resource. The class is abstract, and its constructor is reached from the
 * concrete subclass the data binding library maps to this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.DashLineImageLineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutFragmentMinutesBinding extends ViewDataBinding {
  @NonNull
  public final DashLineImageLineView horizontalLineView;

  @NonNull
  public final DashLineImageLineView verticalLineView;

  @NonNull
  public final ImageView centerWeatherIcon;

  @NonNull
  public final ImageView endWeatherIcon;

  @NonNull
  public final ImageView startWeatherIcon;

  @NonNull
  public final LinearLayout imageAndInfoLayout;

  @NonNull
  public final LinearLayout heavyLightLayout;

  @NonNull
  public final LinearLayout infoCircleLayout;

  @NonNull
  public final RecyclerView minuteRecycler;

  @NonNull
  public final TextView centerMinuteDesc;

  @NonNull
  public final TextView endMinuteDesc;

  @NonNull
  public final TextView startMinuteDesc;

  @NonNull
  public final TextView minutesDesc;

  @NonNull
  public final AppCompatTextView mainMinuteDesc;

  @NonNull
  public final TextView centerTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final View bottomWhiteLine;

  @NonNull
  public final View topWhiteLine;

  /**
   * Many parameters share a type: seven TextViews, three ImageViews, three LinearLayouts, two
   * dashed line views and two plain Views. Only the positional order keeps, for example,
   * tvTimeStart landing in startTime rather than endTime. Reordering compiles cleanly and swaps
   * views at run time.
   */
  public LayoutFragmentMinutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineImageLineView imageLineViewHorzontal, DashLineImageLineView imageLineViewVertical,
      ImageView imgWeatherIconCenter, ImageView imgWeatherIconEnd, ImageView imgWeatherIconStart,
      LinearLayout linearLayoutImageAndInfo, LinearLayout relativeLayoutHeavyLight,
      LinearLayout relativeLayoutInfoCircle, RecyclerView rlHorizontalMinute,
      TextView tvMinuteDescCenter, TextView tvMinuteDescEnd, TextView tvMinuteDescStart,
      TextView tvMinutesDesc, AppCompatTextView tvMinutesTitle, TextView tvTimeCenter,
      TextView tvTimeEnd, TextView tvTimeStart, View viewBottomWhiteLine,
      View viewTopWhiteLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLineView = imageLineViewHorzontal;
    this.verticalLineView = imageLineViewVertical;
    this.centerWeatherIcon = imgWeatherIconCenter;
    this.endWeatherIcon = imgWeatherIconEnd;
    this.startWeatherIcon = imgWeatherIconStart;
    this.imageAndInfoLayout = linearLayoutImageAndInfo;
    this.heavyLightLayout = relativeLayoutHeavyLight;
    this.infoCircleLayout = relativeLayoutInfoCircle;
    this.minuteRecycler = rlHorizontalMinute;
    this.centerMinuteDesc = tvMinuteDescCenter;
    this.endMinuteDesc = tvMinuteDescEnd;
    this.startMinuteDesc = tvMinuteDescStart;
    this.minutesDesc = tvMinutesDesc;
    // tvMinutesTitle is stored as mainMinuteDesc, and it is the only text field typed
    // AppCompatTextView.
    this.mainMinuteDesc = tvMinutesTitle;
    this.centerTime = tvTimeCenter;
    this.endTime = tvTimeEnd;
    this.startTime = tvTimeStart;
    this.bottomWhiteLine = viewBottomWhiteLine;
    this.topWhiteLine = viewTopWhiteLine;
  }

  @NonNull
  public static LayoutFragmentMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutFragmentMinutesBinding>inflateInternal(inflater, R.layout.layout_fragment_minutes, null, false, component);
  }

  @NonNull
  public static LayoutFragmentMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; the binding is
    // returned either way.
    return ViewDataBinding.<LayoutFragmentMinutesBinding>inflateInternal(inflater, R.layout.layout_fragment_minutes, root, attachToRoot, component);
  }

  public static LayoutFragmentMinutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentMinutesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_fragment_minutes, since the layout id passed here selects
    // which binding is built for it.
    return (LayoutFragmentMinutesBinding)bind(component, view, R.layout.layout_fragment_minutes);
  }
}
