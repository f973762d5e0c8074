/*
 * Binds one hourly item layout holding a precipitation icon, a large icon, a precipitation chart,
 * a description, a max temperature and a time. inflate creates the view, optionally adds it to a
 * parent and calls bind. bind looks up all six children by id before building the binding. If any
 * child is absent, bind throws rather than returning a partly filled binding, and names the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartPrecipitation;

public final class HourStyleBarProgressItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewWeatherIconDrawableCompat imgPrecipIcon;

  @NonNull
  public final IconControl ivLargeIcon;

  @NonNull
  public final ViewChartPrecipitation progressBar;

  @NonNull
  public final AppCompatTextView tvSimpleDesc;

  @NonNull
  public final TextView tvTempMaxProgress;

  @NonNull
  public final TextView tvTime;

  public HourStyleBarProgressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWeatherIconDrawableCompat imgPrecipIcon, @NonNull IconControl ivLargeIcon,
      @NonNull ViewChartPrecipitation progressBar, @NonNull AppCompatTextView tvSimpleDesc,
      @NonNull TextView tvTempMaxProgress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPrecipIcon = imgPrecipIcon;
    this.ivLargeIcon = ivLargeIcon;
    this.progressBar = progressBar;
    this.tvSimpleDesc = tvSimpleDesc;
    this.tvTempMaxProgress = tvTempMaxProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourStyleBarProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourStyleBarProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so its LayoutParams apply, while addView below
    // attaches. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hour_style_bar_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourStyleBarProgressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so when a break leaves the block, id still names the view that
    // failed. For example, if tv_simple_desc is absent, the first three lookups succeed and the
    // error names tv_simple_desc.
    missingId: {
      id = R.id.img_precip_icon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      TextViewWeatherIconDrawableCompat imgPrecipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIcon == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      IconControl ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ViewChartPrecipitation progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_simple_desc;
      AppCompatTextView tvSimpleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp_max_progress;
      TextView tvTempMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeds. The cast expects the layout's root
      // to be a LinearLayout.
      return new HourStyleBarProgressItemBinding((LinearLayout) rootView, imgPrecipIcon, ivLargeIcon,
          progressBar, tvSimpleDesc, tvTempMaxProgress, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
