/*
 * Holds the views of R.layout.layout_holder_wind_detail: a RelativeLayout root, one ImageView, one
 * LinearLayout and three AppCompatTextViews. inflate builds the tree, attaches it to a parent if
 * asked, and passes it to bind. bind looks up each of the five children by id and throws if any is
 * absent, so an instance returned by bind has all five.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class HolderWindDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Direct construction skips the id checks that bind performs, so nothing here stops null views.
   */
  public HolderWindDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTypeIcon, @NonNull LinearLayout llDateTime,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.llDateTime = llDateTime;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout so callers can use its layout
   * methods without a cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HolderWindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the root is not attached during inflation.
    // With attachToParent true the parent must be non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.layout_holder_wind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWindDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out on null. If iv_type_icon and
    // ll_date_time exist but tv_date does not, id holds R.id.tv_date at the break and the message
    // names it; tv_percent and tv_week are not searched.
    missingId: {
      id = R.id.iv_type_icon;
      // A view with this id but another class throws ClassCastException at this assignment, not
      // the missing-view exception.
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_date_time;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new HolderWindDetailBinding((RelativeLayout) rootView, ivTypeIcon, llDateTime, tvDate,
          tvPercent, tvWeek);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
