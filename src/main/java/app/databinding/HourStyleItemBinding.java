/*
 * Binds the layout_hour_style_list_item layout, whose root is a LinearLayout, to typed fields for
 * six child views. Both inflate overloads inflate the layout and hand the result to bind. bind
 * resolves each child by id and only then calls the constructor, so a constructed instance has
 * every field set. If any child is absent, bind throws a NullPointerException naming that resource
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;

public final class HourStyleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewWeatherIconDrawableCompat imgPrecipIcon;

  @NonNull
  public final IconControl ivLargeIcon;

  @NonNull
  public final AppCompatTextView tvA;

  @NonNull
  public final AppCompatTextView tvSimpleDesc;

  @NonNull
  public final AppCompatTextView tvTextTempMaxMin;

  @NonNull
  public final AppCompatTextView tvTime;

  public HourStyleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWeatherIconDrawableCompat imgPrecipIcon, @NonNull IconControl ivLargeIcon,
      @NonNull AppCompatTextView tvA, @NonNull AppCompatTextView tvSimpleDesc,
      @NonNull AppCompatTextView tvTextTempMaxMin, @NonNull AppCompatTextView tvTime) {
    this.root = rootView;
    this.imgPrecipIcon = imgPrecipIcon;
    this.ivLargeIcon = ivLargeIcon;
    this.tvA = tvA;
    this.tvSimpleDesc = tvSimpleDesc;
    this.tvTextTempMaxMin = tvTextTempMaxMin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HourStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done here instead, only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hour_style_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourStyleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error lines. At that point id is the id of the first
    // view not found, checked in order from img_precip_icon through tv_time.
    missingId: {
      id = R.id.img_precip_icon;
      TextViewWeatherIconDrawableCompat imgPrecipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIcon == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      IconControl ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.tv_a;
      AppCompatTextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_simple_desc;
      AppCompatTextView tvSimpleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDesc == null) {
        break missingId;
      }

      id = R.id.tv_text_temp_max_min;
      AppCompatTextView tvTextTempMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTempMaxMin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes bind received the layout's root; any other root
      // type fails here with ClassCastException.
      return new HourStyleItemBinding((LinearLayout) rootView, imgPrecipIcon, ivLargeIcon, tvA,
          tvSimpleDesc, tvTextTempMaxMin, tvTime);
    }
    // For example, if tv_a is missing, id equals R.id.tv_a here, and the message ends with its
    // full name in package:id/tv_a form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
