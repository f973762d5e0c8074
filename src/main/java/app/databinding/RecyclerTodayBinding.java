/*
 * Maps the layout_recycler_today layout, rooted at a RelativeLayout, onto sixteen typed child-view
 * fields. Their types include ImageView, IconControl, LinearLayout, RelativeLayout, TextView,
 * AppCompatTextView, MaterialTextView and UnderlineTextView. The inflate overloads and bind form
 * one path: inflate creates the view tree and optionally attaches it, then bind resolves every
 * child by id before the constructor stores them. Each lookup result is assigned to a typed local,
 * so if the layout declares a different class for an id, that assignment fails with
 * ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

public final class RecyclerTodayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final IconControl imgWeatherIcon;

  @NonNull
  public final ImageView ivAqiIcon;

  @NonNull
  public final AppCompatTextView labelUpdatetime;

  @NonNull
  public final LinearLayout llAqiContent;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTempMaxMin;

  @NonNull
  public final UnderlineTextView mtvDataInfoMinute;

  @NonNull
  public final RelativeLayout rlHumidity;

  @NonNull
  public final TextView tvAqiDes;

  @NonNull
  public final TextView tvAqiScore;

  @NonNull
  public final MaterialTextView tvHumidity;

  @NonNull
  public final MaterialTextView tvMaxTemp;

  @NonNull
  public final MaterialTextView tvMinTemp;

  @NonNull
  public final MaterialTextView tvRealFeel;

  @NonNull
  public final MaterialTextView tvTemp;

  @NonNull
  public final MaterialTextView tvWeatherDesc;

  /**
   * Takes seventeen arguments, root first, in the same order bind looks the children up. Several
   * children share a type, so swapping two MaterialTextView arguments would still compile but bind
   * the wrong views.
   */
  public RecyclerTodayBinding(@NonNull RelativeLayout rootView, @NonNull IconControl imgWeatherIcon,
      @NonNull ImageView ivAqiIcon, @NonNull AppCompatTextView labelUpdatetime,
      @NonNull LinearLayout llAqiContent, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llTempMaxMin, @NonNull UnderlineTextView mtvDataInfoMinute,
      @NonNull RelativeLayout rlHumidity, @NonNull TextView tvAqiDes, @NonNull TextView tvAqiScore,
      @NonNull MaterialTextView tvHumidity, @NonNull MaterialTextView tvMaxTemp,
      @NonNull MaterialTextView tvMinTemp, @NonNull MaterialTextView tvRealFeel,
      @NonNull MaterialTextView tvTemp, @NonNull MaterialTextView tvWeatherDesc) {
    this.root = rootView;
    this.imgWeatherIcon = imgWeatherIcon;
    this.ivAqiIcon = ivAqiIcon;
    this.labelUpdatetime = labelUpdatetime;
    this.llAqiContent = llAqiContent;
    this.llCenter = llCenter;
    this.llTempMaxMin = llTempMaxMin;
    this.mtvDataInfoMinute = mtvDataInfoMinute;
    this.rlHumidity = rlHumidity;
    this.tvAqiDes = tvAqiDes;
    this.tvAqiScore = tvAqiScore;
    this.tvHumidity = tvHumidity;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvRealFeel = tvRealFeel;
    this.tvTemp = tvTemp;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's own layout width and height attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation: the inflater gets false, and addView runs only on
    // request. That call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_recycler_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTodayBinding bind(@NonNull View rootView) {
    int id;
    // Runs sixteen lookups in field order, setting id before each so that breaking out on the
    // first null leaves id on that view. For example, if ll_center is absent, the views from
    // img_weather_icon through ll_aqi_content are found, id becomes R.id.ll_center, the lookup
    // returns null, and control jumps to the error lines without searching ll_temp_max_min or any
    // later view.
    missingId: {
      id = R.id.img_weather_icon;
      IconControl imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_aqi_icon;
      ImageView ivAqiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiIcon == null) {
        break missingId;
      }

      id = R.id.label_updatetime;
      AppCompatTextView labelUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdatetime == null) {
        break missingId;
      }

      id = R.id.ll_aqi_content;
      LinearLayout llAqiContent = ViewBindings.findChildViewById(rootView, id);
      if (llAqiContent == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_temp_max_min;
      LinearLayout llTempMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (llTempMaxMin == null) {
        break missingId;
      }

      id = R.id.mtv_data_info_minute;
      // The view under mtv_data_info_minute must be an UnderlineTextView or a subclass of it for
      // this assignment to succeed.
      UnderlineTextView mtvDataInfoMinute = ViewBindings.findChildViewById(rootView, id);
      if (mtvDataInfoMinute == null) {
        break missingId;
      }

      id = R.id.rl_humidity;
      RelativeLayout rlHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rlHumidity == null) {
        break missingId;
      }

      id = R.id.tv_aqi_des;
      TextView tvAqiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiDes == null) {
        break missingId;
      }

      id = R.id.tv_aqi_score;
      TextView tvAqiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiScore == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      MaterialTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      MaterialTextView tvMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      MaterialTextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_real_feel;
      MaterialTextView tvRealFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealFeel == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      MaterialTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      MaterialTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; rootView must be a RelativeLayout for the
      // cast to succeed.
      return new RecyclerTodayBinding((RelativeLayout) rootView, imgWeatherIcon, ivAqiIcon,
          labelUpdatetime, llAqiContent, llCenter, llTempMaxMin, mtvDataInfoMinute, rlHumidity,
          tvAqiDes, tvAqiScore, tvHumidity, tvMaxTemp, tvMinTemp, tvRealFeel, tvTemp, tvWeatherDesc);
    }
    // Builds the message from the id left by the failed step, for example the ll_center name in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
