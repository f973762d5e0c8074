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

/**
 * View binding for the notification layout {@code weather_notification_chart_layout.xml}.
 * <p>
 * This binding class provides a reference to the root view ({@link RelativeLayout}) and the
 * views inside it.
 */
public final class WeatherNotificationChartBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgWeatherIcon;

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

    // ====================================================================================
    // Constructor
    // ====================================================================================

    public WeatherNotificationChartBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgLogo, @NonNull ImageView imgWeatherIcon,
            @NonNull ImageView ivImageBackground, @NonNull TextView tvCityName,
            @NonNull TextView tvTemp, @NonNull TextView tvTodayTempValue,
            @NonNull TextView tvWeatherText) {
        this.root = rootView;
        this.imgLogo = imgLogo;
        this.imgWeatherIcon = imgWeatherIcon;
        this.ivImageBackground = ivImageBackground;
        this.tvCityName = tvCityName;
        this.tvTemp = tvTemp;
        this.tvTodayTempValue = tvTodayTempValue;
        this.tvWeatherText = tvWeatherText;
    }

    // ====================================================================================
    // Public Methods
    // ====================================================================================

    /**
     * @return The root view of this binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * @return The root view of this binding as a specific {@link RelativeLayout} type.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    // ====================================================================================
    // Inflation Methods
    // ====================================================================================

    /**
     * Inflate a new View hierarchy associated with this binding.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy.
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static WeatherNotificationChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Inflate a new View hierarchy associated with this binding, and optionally attach it to
     * the given container.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy.
     * @param parent The parent view to attach to; can be null if attachToParent is false.
     * @param attachToParent If true, attach the newly inflated view to the parent.
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static WeatherNotificationChartBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // parent, which is what bind expects. Attaching is done separately below.
        View root = inflater.inflate(R.layout.weather_notification_chart_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the actual views within the layout to their corresponding fields (if any).
     *
     * @param rootView The root view of the inflated layout.
     * @return The reference holding container to the views.
     */
    @NonNull
    public static WeatherNotificationChartBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a view is absent, control leaves this block
        // with id naming it. Lookups run in field order, and only the first missing view is
        // reported.
        missingId:
        {
            id = R.id.img_logo;
            // Lookups search the views below rootView; each required view must be a descendant,
            // not the root itself.
            ImageView imgLogoView = ViewBindings.findChildViewById(rootView, R.id.img_logo);

            if (imgLogoView != null) {
                id = R.id.img_weather_icon;
                ImageView imgWeatherIconView = ViewBindings.findChildViewById(rootView, id);

                if (imgWeatherIconView != null) {
                    id = R.id.iv_image_background;
                    ImageView ivImageBackgroundView = ViewBindings.findChildViewById(rootView, id);

                    if (ivImageBackgroundView != null) {
                        id = R.id.tv_city_name;
                        TextView tvCityNameView = ViewBindings.findChildViewById(rootView, id);

                        if (tvCityNameView != null) {
                            id = R.id.tv_temp;
                            TextView tvTempView = ViewBindings.findChildViewById(rootView, id);

                            if (tvTempView != null) {
                                id = R.id.tv_today_temp_value;
                                TextView tvTodayTempValueView = ViewBindings.findChildViewById(rootView, id);

                                if (tvTodayTempValueView != null) {
                                    id = R.id.tv_weather_text;
                                    TextView tvWeatherTextView = ViewBindings.findChildViewById(rootView, id);

                                    if (tvWeatherTextView != null) {
                                        // The root must be a RelativeLayout. Any other type throws
                                        // ClassCastException even when all seven child views were
                                        // found.
                                        return new WeatherNotificationChartBinding(
                                                (RelativeLayout) rootView, imgLogoView,
                                                imgWeatherIconView, ivImageBackgroundView,
                                                tvCityNameView, tvTempView, tvTodayTempValueView,
                                                tvWeatherTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name. For example, a missing weather text view gives
        // "Missing required view with ID: <package>:id/tv_weather_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
