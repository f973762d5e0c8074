/*
 * Binds the fragment_toolbar_map_layout layout by looking up its app bar, toolbar and two text
 * views under a CoordinatorLayout root and holding them in final fields. inflate builds the view
 * tree and hands its root to bind. bind checks each required view in a fixed order. It throws as
 * soon as one is absent, so a returned binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentToolbarMapLayoutBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than looking up
     * a child.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView mapFeatureOneText;

    @NonNull
    public final TextView mapFeatureTwoText;

    public FragmentToolbarMapLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull MaterialToolbar toolbar, @NonNull TextView mapFeatureOneText,
            @NonNull TextView mapFeatureTwoText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.mapFeatureOneText = mapFeatureOneText;
        this.mapFeatureTwoText = mapFeatureTwoText;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolbarMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced without a
     * check.
     */
    @NonNull
    public static FragmentToolbarMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root take layout params from
        // parent. It also returns the layout's own root and not the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.fragment_toolbar_map_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolbarMapLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each branch sets id before its lookup, so a break leaves id holding the first view that
        // was not found. For example, if both toolbar and tv_map_feature_one are absent, the
        // message names toolbar.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // If the root is not a CoordinatorLayout, this cast throws ClassCastException instead
            // of the missing-view exception.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_map_feature_one;
            TextView mapFeatureOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mapFeatureOneText == null) {
                break missingId;
            }

            id = R.id.tv_map_feature_two;
            TextView mapFeatureTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mapFeatureTwoText == null) {
                break missingId;
            }

            return new FragmentToolbarMapLayoutBinding((CoordinatorLayout) rootView, appBar,
                    coordinatorLayout, toolbar, mapFeatureOneText, mapFeatureTwoText);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
