/*
 * Gives typed access to the views in the layout_noti_weather_black_item layout: two images and
 * four text views under a RelativeLayout root. The inflate overloads inflate the layout without
 * attaching, optionally add the root to the parent, and then call bind. bind resolves each
 * required child in a fixed order and stops at the first one that is missing. It throws
 * NullPointerException with that child's resource name, so a binding is returned only when all six
 * views exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class NotiWeatherItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgWeatherIcon;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvTodayTempValue;

    @NonNull
    public final TextView tvWeatherText;

    public NotiWeatherItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo, @NonNull ImageView imgWeatherIcon, @NonNull TextView tvCityName, @NonNull TextView tvTemp, @NonNull TextView tvTodayTempValue, @NonNull TextView tvWeatherText) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.imgWeatherIcon = imgWeatherIcon;
        this.tvCityName = tvCityName;
        this.tvTemp = tvTemp;
        this.tvTodayTempValue = tvTodayTempValue;
        this.tvWeatherText = tvWeatherText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static NotiWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent, and the layout
        // attributes declared on its XML root are not applied.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static NotiWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the inflated root instead of the parent; the
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.layout_noti_weather_black_item, parent, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true, and a null parent then fails with
            // a NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static NotiWeatherItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so that on failure it identifies the missing view.
        // For example, if tv_temp is absent, id ends as R.id.tv_temp, and the exception message
        // names it.
        int id = R.id.img_logo;
        ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgLogo != null) {
            id = R.id.img_weather_icon;
            ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherIcon != null) {
                id = R.id.tv_city_name;
                TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
                if (tvCityName != null) {
                    id = R.id.tv_temp;
                    TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
                    if (tvTemp != null) {
                        id = R.id.tv_today_temp_value;
                        TextView tvTodayTempValue = ViewBindings.findChildViewById(rootView, id);
                        if (tvTodayTempValue != null) {
                            id = R.id.tv_weather_text;
                            TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
                            if (tvWeatherText != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException even though every child was found.
                                return new NotiWeatherItemBinding((RelativeLayout)rootView, imgLogo, imgWeatherIcon, tvCityName, tvTemp, tvTodayTempValue, tvWeatherText);
                            }
                        }
                    }
                }
            }
        }

        // The numeric id is converted to its resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
