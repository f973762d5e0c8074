/*
 * Wraps the layout_location_menu_item layout: a RelativeLayout root holding a divider, two icons
 * and a text view. inflate builds the layout, optionally attaches it, and passes the root to bind.
 * bind looks up the four children in a fixed order and throws, naming the first ID it could not
 * find. It calls the constructor only when all four lookups succeed.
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

public final class LocationMenuItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * divider is kept as a plain View, so whatever view type the layout puts under that ID is
     * accepted without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgLeftIcon;

    @NonNull
    public final ImageView imgRightIcon;

    @NonNull
    public final TextView tvTxt;

    public LocationMenuItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        rootView = relativeLayout;
        divider = view;
        imgLeftIcon = imageView;
        imgRightIcon = imageView2;
        tvTxt = textView;
    }

    @NonNull
    public static LocationMenuItemBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up. If img_right_icon is missing, i equals
        // R.id.img_right_icon when control falls through to the throw.
        int i = R.id.divider;
        View view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            i = R.id.img_left_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.img_right_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.tv_txt;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root cast happens last, so a non-RelativeLayout root with all
                        // children present throws ClassCastException.
                        return new LocationMenuItemBinding((RelativeLayout) view, view2, imageView, imageView2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LocationMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LocationMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the returned view is the item itself, then adds it
        // by hand only when z is true; z true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_location_menu_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot(), typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }
}
