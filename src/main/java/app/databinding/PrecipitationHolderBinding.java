/*
 * Binds one precipitation row: a LinearLayout root with a weather-icon text view, a date/time
 * group, date and week texts, and a ViewChartPrecipitation chart. inflate creates the tree from
 * R.layout.layout_precipitation_holder. bind then finds the five children by id in a fixed order
 * and throws for the first one absent, so every field of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartPrecipitation;

public final class PrecipitationHolderBinding
  implements ViewBinding
{
  @NonNull
  public final TextViewWeatherIconDrawableCompat precipIcon;
  @NonNull
  public final LinearLayout dateTimeLayout;
  @NonNull
  public final LinearLayout rootView;
  /**
   * Filled from the view with id progress_bar_hour; the field name and the id differ.
   */
  @NonNull
  public final ViewChartPrecipitation precipitationBar;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView weekText;
  
  /**
   * Arguments come in the same order as the ids bind searches, with the root first.
   */
  public PrecipitationHolderBinding(
    @NonNull LinearLayout rootView,
    @NonNull TextViewWeatherIconDrawableCompat imgPrecipIcon,
    @NonNull LinearLayout llDateTime,
    @NonNull ViewChartPrecipitation progressBarHour,
    @NonNull TextView tvDate,
    @NonNull TextView tvWeek)
  {
    this.rootView = rootView;
    this.precipIcon = imgPrecipIcon;
    this.dateTimeLayout = llDateTime;
    this.precipitationBar = progressBarHour;
    this.dateText = tvDate;
    this.weekText = tvWeek;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public LinearLayout getRootLayout()
  {
    return this.rootView;
  }
  
  @NonNull
  public static PrecipitationHolderBinding bind(@NonNull View rootView)
  {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_precip_icon;
      // The found view is assigned to the custom icon class, so a layout element of another class
      // under this id causes a ClassCastException rather than the missing-view error.
      TextViewWeatherIconDrawableCompat imgPrecipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIcon == null) break missingId;
      
      id = R.id.ll_date_time;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) break missingId;
      
      id = R.id.progress_bar_hour;
      ViewChartPrecipitation progressBarHour = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHour == null) break missingId;
      
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) break missingId;
      
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) break missingId;
      
      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new PrecipitationHolderBinding((LinearLayout) rootView, imgPrecipIcon, llDateTime,
          progressBarHour, tvDate, tvWeek);
    }
    // For example, with ll_date_time absent, id is left at ll_date_time and the message names it;
    // later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static PrecipitationHolderBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PrecipitationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // Never attaches during inflation; a true attachToRoot adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_precipitation_holder, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
