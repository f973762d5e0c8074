package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * View binding for layout_noti_weather_color_item. All six child views are required, and bind
 * fails on the first one missing.
 */
public final class NotiWeatherColorItemBinding implements h4.b_2 {
    @d.o0_2
    public final FrameLayout rootView;

    @d.o0_2
    public final ImageView imgLogo;

    @d.o0_2
    public final ImageView ivImageBackground;

    @d.o0_2
    public final TextView tvCityName;

    @d.o0_2
    public final TextView tvTemp;

    @d.o0_2
    public final TextView tvTodayTempValue;

    @d.o0_2
    public final TextView tvWeatherText;

    public NotiWeatherColorItemBinding(@d.o0_2 FrameLayout rootView,
        @d.o0_2 ImageView imgLogo, @d.o0_2 ImageView ivImageBackground,
        @d.o0_2 TextView tvCityName, @d.o0_2 TextView tvTemp,
        @d.o0_2 TextView tvTodayTempValue, @d.o0_2 TextView tvWeatherText) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.ivImageBackground = ivImageBackground;
        this.tvCityName = tvCityName;
        this.tvTemp = tvTemp;
        this.tvTodayTempValue = tvTodayTempValue;
        this.tvWeatherText = tvWeatherText;
    }

    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    @d.o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @d.o0_2
    public static NotiWeatherColorItemBinding inflate(@d.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.o0_2
    public static NotiWeatherColorItemBinding inflate(@d.o0_2 LayoutInflater inflater,
        @d.q0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, with attaching done below. This way bind works on the same
        // tree whatever attachToParent is.
        View root = inflater.inflate(R.layout.layout_noti_weather_color_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.o0_2
    public static NotiWeatherColorItemBinding bind(@d.o0_2 View rootView) {
        int id;
        // id is set before each lookup. After a break it therefore names the first view not found,
        // checked in the order below.
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = (ImageView) h4.c_2.a(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.iv_image_background;
            ImageView ivImageBackground = (ImageView) h4.c_2.a(rootView, id);
            if (ivImageBackground == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = (TextView) h4.c_2.a(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = (TextView) h4.c_2.a(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_today_temp_value;
            TextView tvTodayTempValue = (TextView) h4.c_2.a(rootView, id);
            if (tvTodayTempValue == null) {
                break missingId;
            }

            id = R.id.tv_weather_text;
            TextView tvWeatherText = (TextView) h4.c_2.a(rootView, id);
            if (tvWeatherText == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a FrameLayout.
            return new NotiWeatherColorItemBinding((FrameLayout) rootView, imgLogo, ivImageBackground,
                tvCityName, tvTemp, tvTodayTempValue, tvWeatherText);
        }
        // Turns the id into its resource name for the message. The failure surfaces as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
