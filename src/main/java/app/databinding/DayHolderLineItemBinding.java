package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;

import d.o0_2;
import d.q0_2;
import h4.b_2;
import h4.c_2;

/**
 * Holder for R.layout.layout_day_holder_line_item, with paired day and night icon frames and
 * descriptions. Every child below is required, and bind throws on the first absent one.
 */
public final class DayHolderLineItemBinding implements b_2 {

  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final FrameLayout frameWeatherIcon;

  @o0_2
  public final FrameLayout frameWeatherIconNight;

  /**
   * bind casts to IconControl, so the layout elements for both large icons must be of that class.
   */
  @o0_2
  public final IconControl ivLargeIcon;

  @o0_2
  public final IconControl ivLargeIconNight;

  @o0_2
  public final ProgressBar progressBar;

  @o0_2
  public final AppCompatTextView tvDate;

  @o0_2
  public final AppCompatTextView tvDayIconDesc;

  @o0_2
  public final AppCompatTextView tvNightIconDesc;

  @o0_2
  public final AppCompatTextView tvTempMaxProgress;

  @o0_2
  public final AppCompatTextView tvTempMinProgress;

  @o0_2
  public final AppCompatTextView tvWeek;

  public DayHolderLineItemBinding(@o0_2 LinearLayout rootView,
      @o0_2 FrameLayout frameWeatherIcon, @o0_2 FrameLayout frameWeatherIconNight,
      @o0_2 IconControl ivLargeIcon, @o0_2 IconControl ivLargeIconNight,
      @o0_2 ProgressBar progressBar, @o0_2 AppCompatTextView tvDate,
      @o0_2 AppCompatTextView tvDayIconDesc, @o0_2 AppCompatTextView tvNightIconDesc,
      @o0_2 AppCompatTextView tvTempMaxProgress, @o0_2 AppCompatTextView tvTempMinProgress,
      @o0_2 AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.frameWeatherIcon = frameWeatherIcon;
    this.frameWeatherIconNight = frameWeatherIconNight;
    this.ivLargeIcon = ivLargeIcon;
    this.ivLargeIconNight = ivLargeIconNight;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDayIconDesc = tvDayIconDesc;
    this.tvNightIconDesc = tvNightIconDesc;
    this.tvTempMaxProgress = tvTempMaxProgress;
    this.tvTempMinProgress = tvTempMinProgress;
    this.tvWeek = tvWeek;
  }

  @Override
  @o0_2
  public View a() {
    return rootView;
  }

  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static DayHolderLineItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @o0_2
  public static DayHolderLineItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root so bind can cast it to
    // LinearLayout. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_day_holder_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DayHolderLineItemBinding bind(@o0_2 View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break jumps past the constructor to the throw, and id keeps the last ID tried.
    missingId: {
      id = R.id.frame_weather_icon;
      FrameLayout frameWeatherIcon = (FrameLayout) c_2.a(rootView, id);
      if (frameWeatherIcon == null) {
        break missingId;
      }

      id = R.id.frame_weather_icon_night;
      FrameLayout frameWeatherIconNight = (FrameLayout) c_2.a(rootView, id);
      if (frameWeatherIconNight == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      IconControl ivLargeIcon = (IconControl) c_2.a(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_large_icon_night;
      IconControl ivLargeIconNight = (IconControl) c_2.a(rootView, id);
      if (ivLargeIconNight == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) c_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_icon_desc;
      AppCompatTextView tvDayIconDesc = (AppCompatTextView) c_2.a(rootView, id);
      if (tvDayIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_icon_desc;
      AppCompatTextView tvNightIconDesc = (AppCompatTextView) c_2.a(rootView, id);
      if (tvNightIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp_max_progress;
      AppCompatTextView tvTempMaxProgress = (AppCompatTextView) c_2.a(rootView, id);
      if (tvTempMaxProgress == null) {
        break missingId;
      }

      id = R.id.tv_temp_min_progress;
      AppCompatTextView tvTempMinProgress = (AppCompatTextView) c_2.a(rootView, id);
      if (tvTempMinProgress == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = (AppCompatTextView) c_2.a(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a LinearLayout.
      return new DayHolderLineItemBinding((LinearLayout) rootView, frameWeatherIcon,
          frameWeatherIconNight, ivLargeIcon, ivLargeIconNight, progressBar, tvDate, tvDayIconDesc,
          tvNightIconDesc, tvTempMaxProgress, tvTempMinProgress, tvWeek);
    }
    // The message carries the resource name of the first ID in the sequence above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
