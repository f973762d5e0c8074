/*
 * Holds the date and title text views of an hourly-forecast section card, along with its
 * MaterialCardView root. inflate creates the tree from R.layout.layout_section_hourly_forecast.
 * bind then resolves both children by id in a fixed order, so a caller either gets a binding with
 * every field set or an exception naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class HourlyForecastSectionBinding
  implements ViewBinding
{
  @NonNull
  public final MaterialCardView rootView;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView titleText;
  
  /**
   * Constructor parameters are stored under different field names: tvDate becomes dateText and
   * tvTitle becomes titleText.
   */
  public HourlyForecastSectionBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvTitle)
  {
    this.rootView = rootView;
    this.dateText = tvDate;
    this.titleText = tvTitle;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public MaterialCardView getRootCard()
  {
    return this.rootView;
  }
  
  @NonNull
  public static HourlyForecastSectionBinding bind(@NonNull View rootView)
  {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      // If tv_date is missing, id still holds tv_date, so the error names it and tv_title is never
      // searched.
      if (tvDate == null) break missingId;
      
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      
      return new HourlyForecastSectionBinding((MaterialCardView) rootView, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static HourlyForecastSectionBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static HourlyForecastSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // Inflation never attaches; when attachToRoot is true the root is added to the parent here,
    // and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_section_hourly_forecast, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
