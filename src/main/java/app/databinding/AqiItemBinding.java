/*
 * Holds the title text, value text and color bar of one AQI row laid out in a LinearLayout, found
 * by id under the inflated root. Both inflate overloads inflate R.layout.layout_item_aqi and pass
 * the root to bind. bind either returns the filled holder or throws an exception naming the
 * missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AqiItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitleItem;

    @NonNull
    public final TextView tvValueItem;

    @NonNull
    public final View viewItemColorBar;

    public AqiItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = linearLayout;
        this.tvTitleItem = textView;
        this.tvValueItem = textView2;
        this.viewItemColorBar = view;
    }

    @NonNull
    public static AqiItemBinding bind(@NonNull View view) {
        // Children are checked in the order title, value, color bar. i is updated before each
        // lookup, so the exception reports the first id that is not found.
        int i = R.id.tv_title_item;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_item);
        if (textView != null) {
            i = R.id.tv_value_item;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_value_item);
            if (textView2 != null) {
                i = R.id.view_item_color_bar;
                View viewA = ViewBindings.findChildViewById(view, R.id.view_item_color_bar);
                if (viewA != null) {
                    // The root is cast to LinearLayout, so a root of another type throws
                    // ClassCastException instead.
                    return new AqiItemBinding((LinearLayout) view, textView, textView2, viewA);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AqiItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AqiItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the row itself. With z true the row is
        // added to viewGroup explicitly, and viewGroup then must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.layout_item_aqi, viewGroup, false);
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
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
