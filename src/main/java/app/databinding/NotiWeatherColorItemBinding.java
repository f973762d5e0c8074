/*
 * Wraps the notification color item layout. inflate creates the view tree and then calls bind,
 * which finds six required children by id, and the constructor just stores the references. A
 * missing child stops the lookup and raises a NullPointerException naming the absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class NotiWeatherColorItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivImageBackground;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvTodayTempValue;

    @NonNull
    public final TextView tvWeatherText;

    public NotiWeatherColorItemBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView imgLogo, @NonNull ImageView ivImageBackground,
        @NonNull TextView tvCityName, @NonNull TextView tvTemp,
        @NonNull TextView tvTodayTempValue, @NonNull TextView tvWeatherText) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.ivImageBackground = ivImageBackground;
        this.tvCityName = tvCityName;
        this.tvTemp = tvTemp;
        this.tvTodayTempValue = tvTodayTempValue;
        this.tvWeatherText = tvWeatherText;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiWeatherColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiWeatherColorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards makes bind receive the inflated
        // root, not the parent, while the parent's layout parameters still apply. When
        // attachToParent is true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_noti_weather_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiWeatherColorItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so a break leaves id naming the view
        // that was not found. Example: if img_logo and iv_image_background resolve but
        // tv_city_name does not, id holds R.id.tv_city_name and the message names that resource.
        missingId: {
            id = R.id.img_logo;
            // findChildViewById searches below rootView and returns null when nothing matches.
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.iv_image_background;
            ImageView ivImageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImageBackground == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_today_temp_value;
            TextView tvTodayTempValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTempValue == null) {
                break missingId;
            }

            id = R.id.tv_weather_text;
            TextView tvWeatherText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherText == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new NotiWeatherColorItemBinding((FrameLayout) rootView, imgLogo, ivImageBackground,
                tvCityName, tvTemp, tvTodayTempValue, tvWeatherText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
