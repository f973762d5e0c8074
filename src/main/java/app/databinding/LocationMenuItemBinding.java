package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Binding for layout_location_menu_item. All four children are required, and a missing one fails
 * bind.
 */
public final class LocationMenuItemBinding implements h4.b_2 {
    @d.o0_2
    public final RelativeLayout rootView;

    @d.o0_2
    public final View divider;

    @d.o0_2
    public final ImageView imgLeftIcon;

    @d.o0_2
    public final ImageView imgRightIcon;

    @d.o0_2
    public final TextView tvTxt;

    public LocationMenuItemBinding(@d.o0_2 RelativeLayout relativeLayout, @d.o0_2 View view, @d.o0_2 ImageView imageView, @d.o0_2 ImageView imageView2, @d.o0_2 TextView textView) {
        rootView = relativeLayout;
        divider = view;
        imgLeftIcon = imageView;
        imgRightIcon = imageView2;
        tvTxt = textView;
    }

    @d.o0_2
    public static LocationMenuItemBinding bind(@d.o0_2 View view) {
        int i = R.id.divider;
        // The divider is kept as a plain View, so any view type with this id is accepted. The
        // other lookups are cast and throw ClassCastException on a type mismatch.
        View view2 = h4.c_2.a(view, i);
        if (view2 != null) {
            i = R.id.img_left_icon;
            ImageView imageView = (ImageView) h4.c_2.a(view, i);
            if (imageView != null) {
                i = R.id.img_right_icon;
                ImageView imageView2 = (ImageView) h4.c_2.a(view, i);
                if (imageView2 != null) {
                    i = R.id.tv_txt;
                    TextView textView = (TextView) h4.c_2.a(view, i);
                    if (textView != null) {
                        // The root is cast, not looked up. A root that is not a RelativeLayout
                        // throws ClassCastException.
                        return new LocationMenuItemBinding((RelativeLayout) view, view2, imageView, imageView2, textView);
                    }
                }
            }
        }
        // i names the first id whose lookup was null; later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @d.o0_2
    public static LocationMenuItemBinding inflate(@d.o0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @d.o0_2
    public static LocationMenuItemBinding inflateWithParent(@d.o0_2 LayoutInflater layoutInflater, @d.q0_2 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_location_menu_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    @d.o0_2
    public RelativeLayout getRootLayout() {
        return rootView;
    }
}
