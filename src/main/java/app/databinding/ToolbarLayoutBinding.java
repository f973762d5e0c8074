/*
 * Gives typed access to the views of the fragment_toolbar_layout layout: the app bar, the menu
 * icon and the toolbar inside a CoordinatorLayout root. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then delegate to bind. bind checks three
 * child ids in order and throws NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivBtnMenu;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView ivBtnMenu, @NonNull CoordinatorLayout rootLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBtnMenu = ivBtnMenu;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public CoordinatorLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no parent-generated layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root. The parent only
        // contributes layout params unless attachToParent adds the root afterwards.
        View root = inflater.inflate(R.layout.fragment_toolbar_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so if app_bar is missing the error message names
        // R.id.app_bar.
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.iv_btn_menu;
            ImageView ivBtnMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnMenu != null) {
                // rootLayout is not looked up; it is the root itself cast to CoordinatorLayout. As
                // a result, rootView and rootLayout always refer to the same object.
                CoordinatorLayout rootLayout = (CoordinatorLayout)rootView;
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The same root is passed twice, once as rootView and once as rootLayout.
                    return new ToolbarLayoutBinding((CoordinatorLayout)rootView, appBar, ivBtnMenu, rootLayout, toolbar);
                }
            }
        }

        // The id left by the failed step is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
