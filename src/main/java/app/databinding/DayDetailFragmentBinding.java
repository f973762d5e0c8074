/*
 * Binds the day-detail layout, which splits into a day half and a night half. Each half has its
 * own header, icon container, weather icon, temperature, feels-like, time and description texts,
 * and its own RecyclerView. A date text, scroll view, day card and shadow line are shared. inflate
 * creates the view tree and passes it to bind, which resolves twenty children one by one and
 * builds the object only after every lookup succeeds. A missing child ends the search at once, so
 * the exception names only the first absent ID in bind's order, even if several are missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;

public final class DayDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * dayCardView is a FrameLayout found by ID below the root, separate from rootView, which is also
   * a FrameLayout.
   */
  @NonNull
  public final FrameLayout dayCardView;

  /**
   * Both weather icons are typed as the app's IconControl, and bind casts the found views to that
   * type, so the layout must use IconControl or a subclass for imgWeatherIcon and
   * imgWeatherIconNight.
   */
  @NonNull
  public final IconControl dayWeatherIcon;

  @NonNull
  public final IconControl nightWeatherIcon;

  @NonNull
  public final RelativeLayout dayHeaderLayout;

  @NonNull
  public final LinearLayout dayIconLayout;

  @NonNull
  public final RelativeLayout nightHeaderLayout;

  @NonNull
  public final LinearLayout nightIconLayout;

  /**
   * The day and night lists are separate RecyclerView instances, and each needs its own adapter
   * and layout manager before it can show rows.
   */
  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final RecyclerView nightRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dayFeelTempText;

  @NonNull
  public final AppCompatTextView dayTempText;

  @NonNull
  public final AppCompatTextView dayTimeText;

  @NonNull
  public final AppCompatTextView dayWeatherDescText;

  @NonNull
  public final AppCompatTextView nightFeelTempText;

  @NonNull
  public final AppCompatTextView nightTempText;

  @NonNull
  public final AppCompatTextView nightTimeText;

  @NonNull
  public final AppCompatTextView nightWeatherDescText;

  /**
   * shadowLine is held as a plain View, so a view of any class in the layout with that ID
   * satisfies bind.
   */
  @NonNull
  public final View shadowLine;

  /**
   * Twenty-one parameters: the root first, then the children in exactly the order bind resolves
   * them. Most are renamed when stored, such as cardViewDay to dayCardView and imgWeatherIconNight
   * to nightWeatherIcon. Adding a child means updating the field list, this signature and the call
   * in bind together.
   */
  public DayDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardViewDay,
      @NonNull IconControl imgWeatherIcon, @NonNull IconControl imgWeatherIconNight,
      @NonNull RelativeLayout lyDayHeader, @NonNull LinearLayout lyDayIcon,
      @NonNull RelativeLayout lyNightHeader, @NonNull LinearLayout lyNightIcon,
      @NonNull RecyclerView recyclerViewDay, @NonNull RecyclerView recyclerViewNight,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDayFeelTemp, @NonNull AppCompatTextView tvDayTemp,
      @NonNull AppCompatTextView tvDayTime, @NonNull AppCompatTextView tvDayWeatherDesc,
      @NonNull AppCompatTextView tvNightFeelTemp, @NonNull AppCompatTextView tvNightTemp,
      @NonNull AppCompatTextView tvNightTime, @NonNull AppCompatTextView tvNightWeatherDesc,
      @NonNull View viewShadowLine) {
    this.rootView = rootView;
    this.dayCardView = cardViewDay;
    this.dayWeatherIcon = imgWeatherIcon;
    this.nightWeatherIcon = imgWeatherIconNight;
    this.dayHeaderLayout = lyDayHeader;
    this.dayIconLayout = lyDayIcon;
    this.nightHeaderLayout = lyNightHeader;
    this.nightIconLayout = lyNightIcon;
    this.dayRecyclerView = recyclerViewDay;
    this.nightRecyclerView = recyclerViewNight;
    this.scrollView = scrollView;
    this.dateText = tvDate;
    this.dayFeelTempText = tvDayFeelTemp;
    this.dayTempText = tvDayTemp;
    this.dayTimeText = tvDayTime;
    this.dayWeatherDescText = tvDayWeatherDesc;
    this.nightFeelTempText = tvNightFeelTemp;
    this.nightTempText = tvNightTemp;
    this.nightTimeText = tvNightTime;
    this.nightWeatherDescText = tvNightWeatherDesc;
    this.shadowLine = viewShadowLine;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; attaching, if asked for, is a separate addView.
    View root = inflater.inflate(R.layout.layout_fragment_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order from card_view_day to view_shadow_line, and id is set
    // before each one, so after a break it names exactly the child that was not found. For
    // example, if tv_day_temp were absent, the twelve earlier lookups would succeed, id would hold
    // R.id.tv_day_temp, and the message would carry that resource's full name.
    missingId: {
      id = R.id.card_view_day;
      FrameLayout cardViewDay = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDay == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      IconControl imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.imgWeatherIconNight;
      IconControl imgWeatherIconNight = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIconNight == null) {
        break missingId;
      }

      id = R.id.ly_day_header;
      RelativeLayout lyDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyDayHeader == null) {
        break missingId;
      }

      id = R.id.ly_day_icon;
      LinearLayout lyDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyDayIcon == null) {
        break missingId;
      }

      id = R.id.ly_night_header;
      RelativeLayout lyNightHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyNightHeader == null) {
        break missingId;
      }

      id = R.id.ly_night_icon;
      LinearLayout lyNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyNightIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_day;
      RecyclerView recyclerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      id = R.id.recycler_view_night;
      RecyclerView recyclerViewNight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNight == null) {
        break missingId;
      }

      // scroll_view is searched for below the root like the others, so the NestedScrollView is a
      // descendant of rootView, not the root itself.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_feel_temp;
      AppCompatTextView tvDayFeelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFeelTemp == null) {
        break missingId;
      }

      id = R.id.tv_day_temp;
      AppCompatTextView tvDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      AppCompatTextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_day_weather_desc;
      AppCompatTextView tvDayWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_feel_temp;
      AppCompatTextView tvNightFeelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNightFeelTemp == null) {
        break missingId;
      }

      id = R.id.tv_night_temp;
      AppCompatTextView tvNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tv_night_time;
      AppCompatTextView tvNightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTime == null) {
        break missingId;
      }

      id = R.id.tv_night_weather_desc;
      AppCompatTextView tvNightWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeatherDesc == null) {
        break missingId;
      }

      id = R.id.view_shadow_line;
      View viewShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowLine == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout, and the argument order
      // here must match the constructor's.
      return new DayDetailFragmentBinding((FrameLayout) rootView, cardViewDay, imgWeatherIcon,
          imgWeatherIconNight, lyDayHeader, lyDayIcon, lyNightHeader, lyNightIcon, recyclerViewDay,
          recyclerViewNight, scrollView, tvDate, tvDayFeelTemp, tvDayTemp, tvDayTime,
          tvDayWeatherDesc, tvNightFeelTemp, tvNightTemp, tvNightTime, tvNightWeatherDesc,
          viewShadowLine);
    }
    // getResourceName converts the numeric ID into its full package, type and entry name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
