/*
 * Holds typed references to the views of the layout_day_progress_item row. These are a
 * LinearLayout root, day and night icon frames and icons, a TempVerticalLineView bar, and text
 * views for the date, weekday, icon descriptions and maximum and minimum temperatures. inflate
 * creates the view tree and bind looks up each child by id, building the binding only when every
 * one is found. The class only stores views and holds no model or change tracking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.widget.TempVerticalLineView;

public final class DayProgressItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout frameDayImageIcon;
    @NonNull
    public final FrameLayout frameDayImageIconNight;
    @NonNull
    public final IconControl ivLargeIcon;
    @NonNull
    public final IconControl ivLargeIconNight;
    @NonNull
    public final TempVerticalLineView progressBar;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvDayIconDesc;
    @NonNull
    public final AppCompatTextView tvNightIconDesc;
    @NonNull
    public final AppCompatTextView tvTempMaxProgress;
    @NonNull
    public final AppCompatTextView tvTempMinProgress;
    @NonNull
    public final AppCompatTextView tvWeek;

    /**
     * Stores the views exactly as given and checks nothing here; bind is the path that guarantees
     * that none of them is null.
     */
    public DayProgressItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameDayImageIcon, @NonNull FrameLayout frameDayImageIconNight,
            @NonNull IconControl ivLargeIcon, @NonNull IconControl ivLargeIconNight,
            @NonNull TempVerticalLineView progressBar, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvDayIconDesc, @NonNull AppCompatTextView tvNightIconDesc,
            @NonNull AppCompatTextView tvTempMaxProgress,
            @NonNull AppCompatTextView tvTempMinProgress, @NonNull AppCompatTextView tvWeek) {
        this.rootView = rootView;
        this.frameDayImageIcon = frameDayImageIcon;
        this.frameDayImageIconNight = frameDayImageIconNight;
        this.ivLargeIcon = ivLargeIcon;
        this.ivLargeIconNight = ivLargeIconNight;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.tvDayIconDesc = tvDayIconDesc;
        this.tvNightIconDesc = tvNightIconDesc;
        this.tvTempMaxProgress = tvTempMaxProgress;
        this.tvTempMinProgress = tvTempMinProgress;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout instead of the interface's
     * View.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
    @NonNull
    public static DayProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself when asked. Passing
        // parent still lets the root's layout params be created for that parent's type.
        View root = inflater.inflate(R.layout.layout_day_progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root is searched by id in the same way as a view bound later.
        return bind(root);
    }

    @NonNull
    public static DayProgressItemBinding bind(@NonNull View rootView) {
        // Holds the resource id currently being looked up, so after a break it names the first
        // view that was missing.
        int id;
        // Runs the lookups in declaration order and breaks to the error path at the first null.
        // Reaching the return means all eleven child views were found.
        missingId: {
            id = R.id.frame_day_image_icon;
            FrameLayout frameDayImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (frameDayImageIcon == null) {
                break missingId;
            }

            id = R.id.frame_day_image_icon_night;
            FrameLayout frameDayImageIconNight = ViewBindings.findChildViewById(rootView, id);
            if (frameDayImageIconNight == null) {
                break missingId;
            }

            id = R.id.iv_large_icon;
            IconControl ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLargeIcon == null) {
                break missingId;
            }

            id = R.id.iv_large_icon_night;
            IconControl ivLargeIconNight = ViewBindings.findChildViewById(rootView, id);
            if (ivLargeIconNight == null) {
                break missingId;
            }

            id = R.id.progressBar;
            TempVerticalLineView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day_icon_desc;
            AppCompatTextView tvDayIconDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDayIconDesc == null) {
                break missingId;
            }

            id = R.id.tv_night_icon_desc;
            AppCompatTextView tvNightIconDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNightIconDesc == null) {
                break missingId;
            }

            id = R.id.tv_temp_max_progress;
            AppCompatTextView tvTempMaxProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMaxProgress == null) {
                break missingId;
            }

            id = R.id.tv_temp_min_progress;
            AppCompatTextView tvTempMinProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMinProgress == null) {
                break missingId;
            }

            id = R.id.tv_week;
            AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so bind expects that to be the layout's root element
            // type.
            return new DayProgressItemBinding((LinearLayout) rootView, frameDayImageIcon,
                    frameDayImageIconNight, ivLargeIcon, ivLargeIconNight, progressBar, tvDate,
                    tvDayIconDesc, tvNightIconDesc, tvTempMaxProgress, tvTempMinProgress, tvWeek);
        }
        // Turns the numeric id into its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
