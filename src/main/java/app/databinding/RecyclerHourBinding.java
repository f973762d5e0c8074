/*
 * Wraps the layout_recycler_hour layout: a LinearLayout root with a title row, a "more" link, a
 * custom hourly line chart and two RecyclerViews. inflate builds the layout without attaching it,
 * adds it to the parent when asked, and passes the root to bind. bind looks up ten children by ID
 * in a fixed order, tracking the current ID in i. It throws with that ID's resource name on the
 * first miss. Two fields, rootView and relativeLayoutRecyclerBoot, refer to the root view itself,
 * because bind passes it to the constructor twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLineHourly;

/**
 * getRoot() and getRootLayout() both return rootView, which is the same object as
 * relativeLayoutRecyclerBoot.
 */
public final class RecyclerHourBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutStyleHourChart;

    @NonNull
    public final ImageView ivIcon;

    /**
     * linearlayoutMore is a child found by ID and is distinct from the root, although both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout linearlayoutMore;

    @NonNull
    public final RelativeLayout lyTitle;

    /**
     * Despite its name, this is a LinearLayout and is the root passed to bind, not a child found
     * by ID. Changing its layout params or children changes the root itself.
     */
    @NonNull
    public final LinearLayout relativeLayoutRecyclerBoot;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final UnderlineTextView tvTypeStyleHour;

    /**
     * The custom chart type is enforced by the cast in bind; a plain View under view_hours_chart
     * would throw ClassCastException.
     */
    @NonNull
    public final ViewChartLineHourly viewHoursChart;

    /**
     * Two RecyclerViews with different IDs. The constructor takes them in the order
     * view_recycler_style_hour_list, then view_recycler_view, and swapping them in the call would
     * still compile.
     */
    @NonNull
    public final RecyclerView viewRecyclerStyleHourList;

    @NonNull
    public final RecyclerView viewRecyclerView;

    /**
     * The parameter order must match the call in bind. Several neighbours share a type, so a
     * misordered call compiles but wires fields to the wrong views.
     */
    public RecyclerHourBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView, @NonNull UnderlineTextView underlineTextView, @NonNull ViewChartLineHourly viewChartLineHourly, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        rootView = linearLayout;
        frameLayoutStyleHourChart = frameLayout;
        ivIcon = imageView;
        linearlayoutMore = linearLayout2;
        lyTitle = relativeLayout;
        relativeLayoutRecyclerBoot = linearLayout3;
        tvMore = appCompatTextView;
        tvTitle = textView;
        tvTypeStyleHour = underlineTextView;
        viewHoursChart = viewChartLineHourly;
        viewRecyclerStyleHourList = recyclerView;
        viewRecyclerView = recyclerView2;
    }

    @NonNull
    public static RecyclerHourBinding bind(@NonNull View view) {
        // i always names the ID being looked up. If tv_title is missing, i is R.id.tv_title when
        // the nested ifs fall through to the throw.
        int i = R.id.frame_layout_style_hour_chart;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.iv_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.linearlayout_more;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.ly_title;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        // The root is cast here, in the middle of the chain. If the first four
                        // children are found but the root is not a LinearLayout,
                        // ClassCastException is thrown before tv_more is checked. If one of those
                        // four is missing, the missing-view exception comes first.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        i = R.id.tv_more;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.tv_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_type_style_hour;
                                UnderlineTextView underlineTextView = (UnderlineTextView) ViewBindings.findChildViewById(view, i);
                                if (underlineTextView != null) {
                                    i = R.id.view_hours_chart;
                                    ViewChartLineHourly viewChartLineHourly = (ViewChartLineHourly) ViewBindings.findChildViewById(view, i);
                                    if (viewChartLineHourly != null) {
                                        i = R.id.view_recycler_style_hour_list;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                        if (recyclerView != null) {
                                            i = R.id.view_recycler_view;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                            if (recyclerView2 != null) {
                                                // linearLayout2, the root, fills both the rootView
                                                // and relativeLayoutRecyclerBoot slots, while the
                                                // found linear_layout_more child fills the fourth
                                                // slot.
                                                return new RecyclerHourBinding(linearLayout2, frameLayout, imageView, linearLayout, relativeLayout, linearLayout2, appCompatTextView, textView, underlineTextView, viewChartLineHourly, recyclerView, recyclerView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a null lookup. getResourceName turns the numeric ID into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecyclerHourBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerHourBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so bind receives the layout's own root; when z is true,
        // viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.layout_recycler_hour, viewGroup, false);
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

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
