/*
 * Holds typed references to the views of the layout_fragment_hour_detail layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view they already have. bind looks up nine required
 * child views by id and builds the instance only when every one is found, so each public field is
 * non-null once construction succeeds. A missing view ends the call with an exception that names
 * its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HourDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final IconControl imgWeatherIcon;

  @NonNull
  public final RelativeLayout lyHeader;

  @NonNull
  public final LinearLayout lyIcon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFeelTemp;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeatherDesc;

  @NonNull
  public final RecyclerView viewRecyclerView;

  /**
   * Stores the given views unchanged; only the bind path checks that they all came from one
   * layout.
   */
  public HourDetailBinding(@NonNull NestedScrollView rootView, @NonNull IconControl imgWeatherIcon,
      @NonNull RelativeLayout lyHeader, @NonNull LinearLayout lyIcon,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFeelTemp,
      @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvWeatherDesc, @NonNull RecyclerView viewRecyclerView) {
    this.root = rootView;
    this.imgWeatherIcon = imgWeatherIcon;
    this.lyHeader = lyHeader;
    this.lyIcon = lyIcon;
    this.tvDate = tvDate;
    this.tvFeelTemp = tvFeelTemp;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeatherDesc = tvWeatherDesc;
    this.viewRecyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static HourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachment is left
    // false here and done by hand below. When attachToParent is true, a null parent makes addView
    // fail with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_hour_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is missing and the break leaves the
    // block, id still holds that view's id. Lookups run in this order, so only the first missing
    // id is reported.
    missingId: {
      id = R.id.imgWeatherIcon;
      IconControl imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ly_header;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.ly_icon;
      LinearLayout lyIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feel_temp;
      AppCompatTextView tvFeelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      AppCompatTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.view_recycler_view;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a root of another type throws ClassCastException
      // instead of the missing-id exception.
      return new HourDetailBinding((NestedScrollView) rootView, imgWeatherIcon, lyHeader, lyIcon,
          tvDate, tvFeelTemp, tvTemp, tvTime, tvWeatherDesc, viewRecyclerView);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
