package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * View binding for layout_recycler_wind. Eight child views are required, and the root itself
 * doubles as recyclerBoot.
 */
public final class RecyclerWindBinding implements h4.b_2 {
    @d.o0_2
    public final RelativeLayout rootView;

    @d.o0_2
    public final RelativeLayout recyclerBoot;

    @d.o0_2
    public final TextView tvPressure;

    @d.o0_2
    public final TextView tvTitle;

    @d.o0_2
    public final TextView tvWind;

    @d.o0_2
    public final TextView tvWindDirection;

    @d.o0_2
    public final TextView tvWindLevel;

    @d.o0_2
    public final ImageView viewWindPath1;

    @d.o0_2
    public final ImageView viewWindPath2;

    @d.o0_2
    public final ImageView windPillar1;

    public RecyclerWindBinding(@d.o0_2 RelativeLayout rootView,
        @d.o0_2 RelativeLayout relativeLayoutRecyclerBoot, @d.o0_2 TextView tvPressure,
        @d.o0_2 TextView tvTitle, @d.o0_2 TextView tvWind,
        @d.o0_2 TextView tvWindDirection, @d.o0_2 TextView tvWindLevel,
        @d.o0_2 ImageView viewWindPath1, @d.o0_2 ImageView viewWindPath2,
        @d.o0_2 ImageView windPillar1) {
        this.rootView = rootView;
        // The parameter named relativeLayoutRecyclerBoot is stored as recyclerBoot. bind passes
        // the root here, so recyclerBoot and rootView are the same view.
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

    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    @d.o0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @d.o0_2
    public static RecyclerWindBinding inflate(@d.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.o0_2
    public static RecyclerWindBinding inflate(@d.o0_2 LayoutInflater inflater,
        @d.q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached first, with attaching done below. bind therefore runs on the same tree
        // whatever attachToParent is.
        View root = inflater.inflate(R.layout.layout_recycler_wind, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.o0_2
    public static RecyclerWindBinding bind(@d.o0_2 View rootView) {
        int id;
        missingId: {
            // The root serves as recyclerBoot, so it is never looked up by id and cannot be
            // reported missing. A root that is not a RelativeLayout fails here with
            // ClassCastException.
            RelativeLayout recyclerBoot = (RelativeLayout) rootView;

            // id is set before each lookup, so the error below names the first missing view. Views
            // are checked in the order listed.
            id = R.id.tv_pressure;
            TextView tvPressure = (TextView) h4.c_2.a(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) h4.c_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wind;
            TextView tvWind = (TextView) h4.c_2.a(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            id = R.id.tv_wind_direction;
            TextView tvWindDirection = (TextView) h4.c_2.a(rootView, id);
            if (tvWindDirection == null) {
                break missingId;
            }

            id = R.id.tv_wind_level;
            TextView tvWindLevel = (TextView) h4.c_2.a(rootView, id);
            if (tvWindLevel == null) {
                break missingId;
            }

            id = R.id.view_wind_path1;
            ImageView viewWindPath1 = (ImageView) h4.c_2.a(rootView, id);
            if (viewWindPath1 == null) {
                break missingId;
            }

            id = R.id.view_wind_path2;
            ImageView viewWindPath2 = (ImageView) h4.c_2.a(rootView, id);
            if (viewWindPath2 == null) {
                break missingId;
            }

            id = R.id.wind_pillar1;
            ImageView windPillar1 = (ImageView) h4.c_2.a(rootView, id);
            if (windPillar1 == null) {
                break missingId;
            }

            return new RecyclerWindBinding((RelativeLayout) rootView, recyclerBoot, tvPressure, tvTitle,
                tvWind, tvWindDirection, tvWindLevel, viewWindPath1, viewWindPath2, windPillar1);
        }
        // Reached only through a break. The message carries the resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
