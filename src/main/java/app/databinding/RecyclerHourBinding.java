package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLineHourly;

/**
 * Binding for layout_recycler_hour. rootView and relativeLayoutRecyclerBoot are the same
 * LinearLayout object, so changes made through either field affect the root.
 */
public final class RecyclerHourBinding implements h4.b_2 {
    @d.o0_2
    public final LinearLayout rootView;

    @d.o0_2
    public final FrameLayout frameLayoutStyleHourChart;

    @d.o0_2
    public final ImageView ivIcon;

    @d.o0_2
    public final LinearLayout linearlayoutMore;

    @d.o0_2
    public final RelativeLayout lyTitle;

    @d.o0_2
    public final LinearLayout relativeLayoutRecyclerBoot;

    @d.o0_2
    public final AppCompatTextView tvMore;

    @d.o0_2
    public final TextView tvTitle;

    @d.o0_2
    public final UnderlineTextView tvTypeStyleHour;

    @d.o0_2
    public final ViewChartLineHourly viewHoursChart;

    @d.o0_2
    public final RecyclerView viewRecyclerStyleHourList;

    @d.o0_2
    public final RecyclerView viewRecyclerView;

    /**
     * Arguments are positional. The three LinearLayouts and two RecyclerViews share types, so a
     * swapped argument still compiles. When built by bind, the first and sixth arguments are the
     * same object.
     */
    public RecyclerHourBinding(@d.o0_2 LinearLayout linearLayout, @d.o0_2 FrameLayout frameLayout, @d.o0_2 ImageView imageView, @d.o0_2 LinearLayout linearLayout2, @d.o0_2 RelativeLayout relativeLayout, @d.o0_2 LinearLayout linearLayout3, @d.o0_2 AppCompatTextView appCompatTextView, @d.o0_2 TextView textView, @d.o0_2 UnderlineTextView underlineTextView, @d.o0_2 ViewChartLineHourly viewChartLineHourly, @d.o0_2 RecyclerView recyclerView, @d.o0_2 RecyclerView recyclerView2) {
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

    @d.o0_2
    public static RecyclerHourBinding bind(@d.o0_2 View view) {
        int i = R.id.frame_layout_style_hour_chart;
        FrameLayout frameLayout = (FrameLayout) h4.c_2.a(view, i);
        if (frameLayout != null) {
            i = R.id.iv_icon;
            ImageView imageView = (ImageView) h4.c_2.a(view, i);
            if (imageView != null) {
                i = R.id.linearlayout_more;
                // This local is the linearlayout_more child, not the root; the root is
                // linearLayout2 below.
                LinearLayout linearLayout = (LinearLayout) h4.c_2.a(view, i);
                if (linearLayout != null) {
                    i = R.id.ly_title;
                    RelativeLayout relativeLayout = (RelativeLayout) h4.c_2.a(view, i);
                    if (relativeLayout != null) {
                        // The root itself doubles as relativeLayoutRecyclerBoot and is never
                        // looked up by id. The cast runs after the first four lookups, so a root
                        // that is not a LinearLayout fails with ClassCastException only once those
                        // children exist.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        i = R.id.tv_more;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) h4.c_2.a(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.tv_title;
                            TextView textView = (TextView) h4.c_2.a(view, i);
                            if (textView != null) {
                                i = R.id.tv_type_style_hour;
                                UnderlineTextView underlineTextView = (UnderlineTextView) h4.c_2.a(view, i);
                                if (underlineTextView != null) {
                                    i = R.id.view_hours_chart;
                                    ViewChartLineHourly viewChartLineHourly = (ViewChartLineHourly) h4.c_2.a(view, i);
                                    if (viewChartLineHourly != null) {
                                        // The two RecyclerViews differ only by id. Fetching with
                                        // the wrong constant would put each list in the other's
                                        // field without any error.
                                        i = R.id.view_recycler_style_hour_list;
                                        RecyclerView recyclerView = (RecyclerView) h4.c_2.a(view, i);
                                        if (recyclerView != null) {
                                            i = R.id.view_recycler_view;
                                            RecyclerView recyclerView2 = (RecyclerView) h4.c_2.a(view, i);
                                            if (recyclerView2 != null) {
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
        // i holds the id of the first failed lookup. The root cast does not touch i, so a failure
        // there is a ClassCastException, never this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @d.o0_2
    public static RecyclerHourBinding inflate(@d.o0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflated with attachToRoot false. addView runs only when z is true and throws if viewGroup
     * is null.
     */
    @d.o0_2
    public static RecyclerHourBinding inflateWithParent(@d.o0_2 LayoutInflater layoutInflater, @d.q0_2 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_recycler_hour, viewGroup, false);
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
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
