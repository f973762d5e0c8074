/*
 * Gives typed access to the wind card layout: the root RelativeLayout and eight required children,
 * three of them images. inflate creates the tree and then calls bind, which resolves the children
 * in a fixed order and hands them to the constructor. The first child not found ends the lookup
 * with a NullPointerException that names its resource.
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

public final class RecyclerWindBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, since bind casts the root itself rather than looking it up by id.
     */
    @NonNull
    public final RelativeLayout recyclerBoot;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWind;

    @NonNull
    public final TextView tvWindDirection;

    @NonNull
    public final TextView tvWindLevel;

    @NonNull
    public final ImageView viewWindPath1;

    @NonNull
    public final ImageView viewWindPath2;

    @NonNull
    public final ImageView windPillar1;

    /**
     * The recyclerBoot value arrives as relativeLayoutRecyclerBoot. Nothing here ties it to
     * rootView, so only bind guarantees that they are the same view.
     */
    public RecyclerWindBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout relativeLayoutRecyclerBoot, @NonNull TextView tvPressure,
        @NonNull TextView tvTitle, @NonNull TextView tvWind,
        @NonNull TextView tvWindDirection, @NonNull TextView tvWindLevel,
        @NonNull ImageView viewWindPath1, @NonNull ImageView viewWindPath2,
        @NonNull ImageView windPillar1) {
        this.rootView = rootView;
        this.recyclerBoot = relativeLayoutRecyclerBoot;
        this.tvPressure = tvPressure;
        this.tvTitle = tvTitle;
        this.tvWind = tvWind;
        this.tvWindDirection = tvWindDirection;
        this.tvWindLevel = tvWindLevel;
        this.viewWindPath1 = viewWindPath1;
        this.viewWindPath2 = viewWindPath2;
        this.windPillar1 = windPillar1;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerWindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerWindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the returned root as the inflated
        // layout; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_recycler_wind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerWindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException at once instead of a missing-id error.
            RelativeLayout recyclerBoot = (RelativeLayout) rootView;

            // id is updated before each search so that, on a break, it still names the lookup that
            // failed. For example, a layout lacking tv_wind_level breaks after four successful
            // lookups with id equal to R.id.tv_wind_level.
            id = R.id.tv_pressure;
            TextView tvPressure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wind;
            TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            id = R.id.tv_wind_direction;
            TextView tvWindDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWindDirection == null) {
                break missingId;
            }

            id = R.id.tv_wind_level;
            TextView tvWindLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWindLevel == null) {
                break missingId;
            }

            id = R.id.view_wind_path1;
            ImageView viewWindPath1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewWindPath1 == null) {
                break missingId;
            }

            id = R.id.view_wind_path2;
            ImageView viewWindPath2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewWindPath2 == null) {
                break missingId;
            }

            // The last required child; once it is found, every view the constructor needs is
            // non-null.
            id = R.id.wind_pillar1;
            ImageView windPillar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (windPillar1 == null) {
                break missingId;
            }

            return new RecyclerWindBinding((RelativeLayout) rootView, recyclerBoot, tvPressure, tvTitle,
                tvWind, tvWindDirection, tvWindLevel, viewWindPath1, viewWindPath2, windPillar1);
        }
        // Reached only through a break; converts the id to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
