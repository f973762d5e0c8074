/*
 * Holds the views of one day row from layout_day_holder_line_item. These are a LinearLayout root
 * with date and weekday labels, day and night icon frames holding IconControl views with their
 * description texts, a progress bar, and max and min temperature texts. inflate inflates the root
 * detached, optionally attaches it to the parent, and passes it to bind. bind resolves all eleven
 * children by ID in declaration order and stops at the first one not found, reporting its resource
 * name. The binding is therefore either complete or never created.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DayHolderLineItemBinding implements ViewBinding {

  /**
   * Root returned by getRoot; it is the view to place in a list or parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameWeatherIcon;

  @NonNull
  public final FrameLayout frameWeatherIconNight;

  @NonNull
  public final IconControl largeIcon;

  @NonNull
  public final IconControl largeIconNight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dayIconDescText;

  @NonNull
  public final AppCompatTextView nightIconDescText;

  @NonNull
  public final AppCompatTextView tempMaxText;

  @NonNull
  public final AppCompatTextView tempMinText;

  @NonNull
  public final AppCompatTextView weekText;

  /**
   * Parameters carry the layout's ID-based names and are stored under different field names, for
   * example tvTempMaxProgress becomes tempMaxText and ivLargeIcon becomes largeIcon. The argument
   * order must match the call in bind.
   */
  public DayHolderLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameWeatherIcon, @NonNull FrameLayout frameWeatherIconNight,
      @NonNull IconControl ivLargeIcon, @NonNull IconControl ivLargeIconNight,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDayIconDesc, @NonNull AppCompatTextView tvNightIconDesc,
      @NonNull AppCompatTextView tvTempMaxProgress, @NonNull AppCompatTextView tvTempMinProgress,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.frameWeatherIcon = frameWeatherIcon;
    this.frameWeatherIconNight = frameWeatherIconNight;
    this.largeIcon = ivLargeIcon;
    this.largeIconNight = ivLargeIconNight;
    this.progressBar = progressBar;
    this.dateText = tvDate;
    this.dayIconDescText = tvDayIconDesc;
    this.nightIconDescText = tvNightIconDesc;
    this.tempMaxText = tvTempMaxProgress;
    this.tempMinText = tvTempMinProgress;
    this.weekText = tvWeek;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayHolderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayHolderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_day_holder_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayHolderLineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found,
    // and control falls through to the exception below.
    missingId: {
      id = R.id.frame_weather_icon;
      FrameLayout frameWeatherIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameWeatherIcon == null) {
        break missingId;
      }

      id = R.id.frame_weather_icon_night;
      FrameLayout frameWeatherIconNight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameWeatherIconNight == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      // A view with this ID that is not an IconControl causes a ClassCastException here, not the
      // missing-view error.
      IconControl ivLargeIcon = (IconControl) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_large_icon_night;
      IconControl ivLargeIconNight = (IconControl) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIconNight == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camel-case, so renaming it in the layout needs the same
      // change here.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_icon_desc;
      AppCompatTextView tvDayIconDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_icon_desc;
      AppCompatTextView tvNightIconDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightIconDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp_max_progress;
      AppCompatTextView tvTempMaxProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxProgress == null) {
        break missingId;
      }

      id = R.id.tv_temp_min_progress;
      AppCompatTextView tvTempMinProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempMinProgress == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DayHolderLineItemBinding((LinearLayout) rootView, frameWeatherIcon,
          frameWeatherIconNight, ivLargeIcon, ivLargeIconNight, progressBar, tvDate, tvDayIconDesc,
          tvNightIconDesc, tvTempMaxProgress, tvTempMinProgress, tvWeek);
    }
    // Example: if every view except tv_week is found, id still holds R.id.tv_week and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
