/*
 * Holds the back and next buttons and the steps container of the bottom stepper layout, found by
 * id under a root view. bind looks up each view in turn and throws on the first one missing.
 * inflate adds the layout to a parent and then binds that parent as the root, so rootView is the
 * parent rather than the inflated layout itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * 底部导航布局，包含后退和下一步按钮
 */
public final class BottomNavStepperBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * 后退按钮
     */
    @NonNull
    public final MaterialButton navBackButton;

    /**
     * 前进按钮
     */
    @NonNull
    public final MaterialButton navNextButton;

    /**
     * 导航步骤的Layout
     */
    @NonNull
    public final LinearLayout navStepsLayout;

    public BottomNavStepperBinding(@NonNull View rootView, @NonNull MaterialButton navBackButton,
                                    @NonNull MaterialButton navNextButton, @NonNull LinearLayout navStepsLayout) {

        this.rootView = rootView;
        this.navBackButton = navBackButton;
        this.navNextButton = navNextButton;
        this.navStepsLayout = navStepsLayout;
    }

    /**
     * api获取根布局View
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * 通过id查找后退、前进按钮和步骤布局，创建BottomNavStepperBinding
     */
    @NonNull
    public static BottomNavStepperBinding bind(@NonNull View rootView) {

        // The lookups are nested, so each later view is searched only after the previous one was
        // found, and id holds the id looked up last.
        MaterialButton navBackButton;
        LinearLayout navStepsLayout;
            // 获取layout id为nav_backbutton的按钮
            int id = R.id.nav_backbutton;

            // 找到按钮
            navBackButton = ViewBindings.findChildViewById(rootView,R.id.nav_backbutton);
            if (navBackButton != null) {
                    // 获取layout定义为nav_nextbutton的按钮
                    id = R.id.nav_nextbutton;

                    // 找到按钮
                    MaterialButton navNextButton = ViewBindings.findChildViewById(rootView, R.id.nav_nextbutton);
                    if (navNextButton != null) {

                        id = R.id.nav_stepslayout;
                        // 找到步骤的LinearLayout
                        navStepsLayout = ViewBindings.findChildViewById(rootView, R.id.nav_stepslayout);
                        if (navStepsLayout != null) {
                            return new BottomNavStepperBinding(rootView,navBackButton,navNextButton,navStepsLayout);
                            }
                }
        }

        // Reached only when a lookup returned null; id then names that missing view, e.g.
        // nav_nextbutton when the back button exists but the next button does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

    /**
     * 将布局inflate到parent中并绑定
     */
    @NonNull
    public static BottomNavStepperBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails at once with the message "parent", because the layout is added to parent and then
        // searched there.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes the inflater attach the layout to parent, which is why bind is
        // then called on parent.
        inflater.inflate(R.layout.bottom_nav_stepper_layout, parent);
        return bind(parent);
    }
}
