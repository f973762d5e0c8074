/*
 * Binds the hourly precipitation item layout, whose root must be a LinearLayout, to typed fields
 * for its icon, date-time row, chart view and two text views. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks the five children one at a time and either returns
 * a binding holding all of them or throws an exception naming the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartPrecipitation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHourPrecipitationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextViewWeatherIconDrawableCompat imgPrecipIcon;

    @NonNull
    public final RelativeLayout llDateTime;

    @NonNull
    public final ViewChartPrecipitation progressBar;

    @NonNull
    public final AppCompatTextView tvA;

    @NonNull
    public final AppCompatTextView tvTime;

    public ItemHourPrecipitationBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextViewWeatherIconDrawableCompat imgPrecipIcon,
                                        @NonNull RelativeLayout llDateTime, @NonNull ViewChartPrecipitation progressBar,
                                        @NonNull AppCompatTextView tvA, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.imgPrecipIcon = imgPrecipIcon;
        this.llDateTime = llDateTime;
        this.progressBar = progressBar;
        this.tvA = tvA;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemHourPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourPrecipitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The view is inflated without attaching and then added by hand, so parent must be
        // non-null whenever attachToParent is true. When attachToParent is false, parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_hour_precipitation_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHourPrecipitationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and the first missing view leaves the block, so only that
        // ID is reported. For example, if img_precip_icon, ll_date_time and progressBar are found
        // but tv_a is not, id still holds R.id.tv_a and tv_time is never looked up.
        missingId:
        {
            id = R.id.img_precip_icon;
            TextViewWeatherIconDrawableCompat imgPrecipIcon =
                    (TextViewWeatherIconDrawableCompat) ViewBindings.findChildViewById(rootView, id);
            if (imgPrecipIcon == null) {
                break missingId;
            }

            id = R.id.ll_date_time;
            RelativeLayout llDateTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDateTime == null) {
                break missingId;
            }

            // The view under the progressBar ID is cast to ViewChartPrecipitation, so the layout
            // must declare that type under this ID.
            id = R.id.progressBar;
            ViewChartPrecipitation progressBar = (ViewChartPrecipitation) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_a;
            AppCompatTextView tvA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvA == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast last, after all children are found. A root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // error.
            return new ItemHourPrecipitationBinding((LinearLayout) rootView, imgPrecipIcon, llDateTime,
                    progressBar, tvA, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
