/*
 * Looks up the views of the AQI description screen layout and holds them as typed fields under a
 * FrameLayout root. inflate calls inflateAttach, which inflates
 * R.layout.layout_aqi_desription_activity and hands the result to bind. bind checks each required
 * child in turn and either builds the holder or throws. getRoot and getRootView return the same
 * root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AqiDescriptionActivityBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout frameLayoutBase;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View themeDarkView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View toolbarShadow;

    /**
     * The two plain View parameters land in swapped roles: view becomes toolbarShadow and view2
     * becomes themeDarkView. bind depends on this by passing the shadow before the dark-theme
     * view.
     */
    public AqiDescriptionActivityBinding(@NonNull FrameLayout frameLayout, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout2, @NonNull View view, @NonNull Toolbar toolbar, @NonNull View view2) {
        this.rootView = frameLayout;
        this.appBarLayout = appBarLayout;
        this.frameLayoutBase = frameLayout2;
        this.toolbarShadow = view;
        this.toolbar = toolbar;
        this.themeDarkView = view2;
    }

    @NonNull
    public static AqiDescriptionActivityBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the thrown message names the first missing
        // child. For example, a missing toolbar_view stops the chain before view_theme_dark is
        // ever checked.
        int i = R.id.abl_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.abl_layout);
        if (appBarLayout != null) {
            i = R.id.fl_base_activity;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_base_activity);
            if (frameLayout != null) {
                i = R.id.toolbar_shadow;
                View viewA = ViewBindings.findChildViewById(view, R.id.toolbar_shadow);
                if (viewA != null) {
                    i = R.id.toolbar_view;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_view);
                    if (toolbar != null) {
                        i = R.id.view_theme_dark;
                        View viewA2 = ViewBindings.findChildViewById(view, R.id.view_theme_dark);
                        if (viewA2 != null) {
                            // The root itself is cast to FrameLayout, so binding a view of another
                            // type throws ClassCastException rather than the missing-view
                            // exception.
                            return new AqiDescriptionActivityBinding((FrameLayout) view, appBarLayout, frameLayout, viewA, toolbar, viewA2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AqiDescriptionActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static AqiDescriptionActivityBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, yet viewGroup still supplies layout params. Attaching is done by
        // hand below, so bind always gets the inflated root and not the parent. When z is true,
        // viewGroup must not be null because addView is called on it.
        View viewInflate = layoutInflater.inflate(R.layout.layout_aqi_desription_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
