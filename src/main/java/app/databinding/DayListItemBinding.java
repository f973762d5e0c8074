/*
 * Caches the views of one day-list item layout: a RelativeLayout root holding separate day and
 * night groups, plus tvDate and tvWeek text. Each group has a frame, a large icon, a precipitation
 * icon, a temperature row, description text and temperature text. Inflation and binding follow one
 * path: inflate builds the tree without attaching it, optionally adds it to the parent, then calls
 * bind. bind looks up all sixteen children and fails on the first missing id before any instance
 * exists. Nothing here sets text or icons; callers fill the fields afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DayListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fields come in day/night pairs, and bind resolves each from its own id; for example,
   * frameDayImageIcon comes from frame_day_image_icon and frameNightImageIcon from
   * frame_night_image_icon.
   */
  @NonNull
  public final FrameLayout frameDayImageIcon;

  @NonNull
  public final FrameLayout frameNightImageIcon;

  /**
   * The layout must use TextViewWeatherIconDrawableCompat for img_precip_icon. findChildViewById
   * returns a generic view type, so a different class in the layout surfaces as ClassCastException
   * at the matching assignment in bind.
   */
  @NonNull
  public final TextViewWeatherIconDrawableCompat imgPrecipIcon;

  @NonNull
  public final TextViewWeatherIconDrawableCompat imgPrecipIconNight;

  /**
   * The same type rule applies here: iv_large_icon and iv_large_icon_night must be IconControl
   * views in the layout.
   */
  @NonNull
  public final IconControl ivLargeIcon;

  @NonNull
  public final IconControl ivLargeIconNight;

  @NonNull
  public final LinearLayout llDayTemp;

  @NonNull
  public final LinearLayout llNightTemp;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayDesc;

  @NonNull
  public final AppCompatTextView tvDayTemp;

  @NonNull
  public final AppCompatTextView tvNight;

  @NonNull
  public final AppCompatTextView tvNightDesc;

  @NonNull
  public final AppCompatTextView tvNightTemp;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Only stores references and performs no lookups or checks. Direct callers must supply matching
   * views themselves, while bind guarantees they all come from one tree.
   */
  public DayListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameDayImageIcon, @NonNull FrameLayout frameNightImageIcon,
      @NonNull TextViewWeatherIconDrawableCompat imgPrecipIcon,
      @NonNull TextViewWeatherIconDrawableCompat imgPrecipIconNight,
      @NonNull IconControl ivLargeIcon, @NonNull IconControl ivLargeIconNight,
      @NonNull LinearLayout llDayTemp, @NonNull LinearLayout llNightTemp,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDayDesc, @NonNull AppCompatTextView tvDayTemp,
      @NonNull AppCompatTextView tvNight, @NonNull AppCompatTextView tvNightDesc,
      @NonNull AppCompatTextView tvNightTemp, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.frameDayImageIcon = frameDayImageIcon;
    this.frameNightImageIcon = frameNightImageIcon;
    this.imgPrecipIcon = imgPrecipIcon;
    this.imgPrecipIconNight = imgPrecipIconNight;
    this.ivLargeIcon = ivLargeIcon;
    this.ivLargeIconNight = ivLargeIconNight;
    this.llDayTemp = llDayTemp;
    this.llNightTemp = llNightTemp;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvDayTemp = tvDayTemp;
    this.tvNight = tvNight;
    this.tvNightDesc = tvNightDesc;
    this.tvNightTemp = tvNightTemp;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent
    // only supplies layout params and root stays the item view that bind searches. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_day_list_all_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayListItemBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so a missing one can be reported by name
    int id;
    // Lookups run in field order. With all sixteen ids present, control reaches the constructor;
    // otherwise the first absent id is named in the exception. For example, a layout missing only
    // tv_week fails after fifteen successful lookups.
    missingId: {
      id = R.id.frame_day_image_icon;
      FrameLayout frameDayImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameDayImageIcon == null) {
        break missingId;
      }

      id = R.id.frame_night_image_icon;
      FrameLayout frameNightImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameNightImageIcon == null) {
        break missingId;
      }

      id = R.id.img_precip_icon;
      TextViewWeatherIconDrawableCompat imgPrecipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIcon == null) {
        break missingId;
      }

      id = R.id.img_precip_icon_night;
      TextViewWeatherIconDrawableCompat imgPrecipIconNight = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIconNight == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      IconControl ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_large_icon_night;
      IconControl ivLargeIconNight = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIconNight == null) {
        break missingId;
      }

      id = R.id.ll_day_temp;
      LinearLayout llDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (llDayTemp == null) {
        break missingId;
      }

      id = R.id.ll_night_temp;
      LinearLayout llNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (llNightTemp == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_desc;
      AppCompatTextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_day_temp;
      AppCompatTextView tvDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tv_night;
      AppCompatTextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_night_desc;
      AppCompatTextView tvNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_temp;
      AppCompatTextView tvNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, and this cast is the only check of the root type.
      return new DayListItemBinding((RelativeLayout) rootView, frameDayImageIcon,
          frameNightImageIcon, imgPrecipIcon, imgPrecipIconNight, ivLargeIcon, ivLargeIconNight,
          llDayTemp, llNightTemp, tvDate, tvDay, tvDayDesc, tvDayTemp, tvNight, tvNightDesc,
          tvNightTemp, tvWeek);
    }
    // Reached only through break. getResourceName turns the int held in id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
