package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import d.o0_2;
import d.q0_2;
import h4.b_2;
import h4.c_2;

/**
 * Typed references for layout_holder_hour_wind_detail. The root must be a RelativeLayout, and all
 * five child views are required.
 */
public final class HourWindDetailBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final ImageView ivTypeIcon;

  @o0_2
  public final RelativeLayout llDateTime;

  @o0_2
  public final AppCompatTextView tvA;

  @o0_2
  public final AppCompatTextView tvPercent;

  @o0_2
  public final AppCompatTextView tvTime;

  public HourWindDetailBinding(@o0_2 RelativeLayout rootView, @o0_2 ImageView ivTypeIcon,
      @o0_2 RelativeLayout llDateTime, @o0_2 AppCompatTextView tvA,
      @o0_2 AppCompatTextView tvPercent, @o0_2 AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.llDateTime = llDateTime;
    this.tvA = tvA;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @Override
  @o0_2
  public View a() {
    return rootView;
  }

  @o0_2
  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  @o0_2
  public static HourWindDetailBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static HourWindDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_holder_hour_wind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static HourWindDetailBinding bind(@o0_2 View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    missingId: {
      id = R.Id.iv_type_icon;
      ImageView ivTypeIcon = (ImageView) c_2.a(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.Id.ll_date_time;
      RelativeLayout llDateTime = (RelativeLayout) c_2.a(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.Id.tv_a;
      AppCompatTextView tvA = (AppCompatTextView) c_2.a(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.Id.tv_percent;
      AppCompatTextView tvPercent = (AppCompatTextView) c_2.a(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.Id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException, not as a missing-id message.
      return new HourWindDetailBinding((RelativeLayout) rootView, ivTypeIcon, llDateTime, tvA,
          tvPercent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
