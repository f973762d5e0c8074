package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import h4.b_2;
import h4.c_2;

/**
 * Binding for fragment_toolbar_map_layout. Its root is a CoordinatorLayout and is also exposed as
 * coordinatorLayout.
 */
public final class FragmentToolbarMapLayoutBinding implements b_2 {
    @d.o0_2
    public final CoordinatorLayout rootView;

    @d.o0_2
    public final AppBarLayout appBar;

    @d.o0_2
    public final CoordinatorLayout coordinatorLayout;

    @d.o0_2
    public final MaterialToolbar toolbar;

    @d.o0_2
    public final TextView mapFeatureOneText;

    @d.o0_2
    public final TextView mapFeatureTwoText;

    public FragmentToolbarMapLayoutBinding(@d.o0_2 CoordinatorLayout rootView,
            @d.o0_2 AppBarLayout appBar, @d.o0_2 CoordinatorLayout coordinatorLayout,
            @d.o0_2 MaterialToolbar toolbar, @d.o0_2 TextView mapFeatureOneText,
            @d.o0_2 TextView mapFeatureTwoText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.mapFeatureOneText = mapFeatureOneText;
        this.mapFeatureTwoText = mapFeatureTwoText;
    }

    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    @d.o0_2
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @d.o0_2
    public static FragmentToolbarMapLayoutBinding inflate(@d.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.o0_2
    public static FragmentToolbarMapLayoutBinding inflate(@d.o0_2 LayoutInflater inflater,
            @d.q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the binding controls when the view is added. Passing
        // attachToParent true with a null parent throws NullPointerException. If bind later
        // throws, the view has already been added.
        View root = inflater.inflate(R.layout.fragment_toolbar_map_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.o0_2
    public static FragmentToolbarMapLayoutBinding bind(@d.o0_2 View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The root is reused, so no lookup happens and id keeps the value set for app_bar. A
            // root that is not a CoordinatorLayout fails with ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) c_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_map_feature_one;
            TextView mapFeatureOneText = (TextView) c_2.a(rootView, id);
            if (mapFeatureOneText == null) {
                break missingId;
            }

            id = R.id.tv_map_feature_two;
            TextView mapFeatureTwoText = (TextView) c_2.a(rootView, id);
            if (mapFeatureTwoText == null) {
                break missingId;
            }

            // rootView and coordinatorLayout are the same object.
            return new FragmentToolbarMapLayoutBinding((CoordinatorLayout) rootView, appBar,
                    coordinatorLayout, toolbar, mapFeatureOneText, mapFeatureTwoText);
        }
        // id still holds the last id attempted, which is the one whose view came back null, and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
