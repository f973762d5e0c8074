package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

/**
 * View binding for the layout_dialog_set_unit layout: one final field per required child plus the
 * root. Every field is set once in the constructor, so a binding always reflects the view tree it
 * was built from.
 */
public final class LayoutSetUnitBinding implements h4.b_2 {
    @d.o0_2
    public final FrameLayout rootView;

    @d.o0_2
    public final MaterialTextView btnOk;

    @d.o0_2
    public final RelativeLayout relativeLayoutDateUnit;

    @d.o0_2
    public final RelativeLayout relativeLayoutPrecipUnit;

    @d.o0_2
    public final RelativeLayout relativeLayoutTempUnit;

    @d.o0_2
    public final RelativeLayout relativeLayoutTimeUnit;

    @d.o0_2
    public final RelativeLayout relativeLayoutVisibilityUnit;

    @d.o0_2
    public final RelativeLayout relativeLayoutWindUnit;

    @d.o0_2
    public final RelativeLayout relatvieLayoutPressureUnit;

    @d.o0_2
    public final UnderlineTextView tvDateunit;

    @d.o0_2
    public final UnderlineTextView tvPrecipUnit;

    @d.o0_2
    public final UnderlineTextView tvPressureUnit;

    @d.o0_2
    public final UnderlineTextView tvTempUnit;

    @d.o0_2
    public final UnderlineTextView tvTimeunit;

    @d.o0_2
    public final TextView tvTitleDateUnit;

    @d.o0_2
    public final TextView tvTitlePrecipUnit;

    @d.o0_2
    public final TextView tvTitlePressureUnit;

    @d.o0_2
    public final TextView tvTitleTempUnit;

    @d.o0_2
    public final TextView tvTitleTimeUnit;

    @d.o0_2
    public final TextView tvTitleVisibilityUnit;

    @d.o0_2
    public final TextView tvTitleWindUnit;

    @d.o0_2
    public final UnderlineTextView tvVisibilityUnit;

    @d.o0_2
    public final UnderlineTextView tvWindUnit;

    /**
     * Arguments are positional, and many share a type (seven RelativeLayouts, seven
     * UnderlineTextViews, seven TextViews). Swapping two of the same type still compiles but wires
     * the wrong view to a field, so keep this order in step with the call in bind.
     */
    public LayoutSetUnitBinding(@d.o0_2 FrameLayout frameLayout, @d.o0_2 MaterialTextView materialTextView, @d.o0_2 RelativeLayout relativeLayout, @d.o0_2 RelativeLayout relativeLayout2, @d.o0_2 RelativeLayout relativeLayout3, @d.o0_2 RelativeLayout relativeLayout4, @d.o0_2 RelativeLayout relativeLayout5, @d.o0_2 RelativeLayout relativeLayout6, @d.o0_2 RelativeLayout relativeLayout7, @d.o0_2 UnderlineTextView underlineTextView, @d.o0_2 UnderlineTextView underlineTextView2, @d.o0_2 UnderlineTextView underlineTextView3, @d.o0_2 UnderlineTextView underlineTextView4, @d.o0_2 UnderlineTextView underlineTextView5, @d.o0_2 TextView textView, @d.o0_2 TextView textView2, @d.o0_2 TextView textView3, @d.o0_2 TextView textView4, @d.o0_2 TextView textView5, @d.o0_2 TextView textView6, @d.o0_2 TextView textView7, @d.o0_2 UnderlineTextView underlineTextView6, @d.o0_2 UnderlineTextView underlineTextView7) {
        rootView = frameLayout;
        btnOk = materialTextView;
        relativeLayoutDateUnit = relativeLayout;
        relativeLayoutPrecipUnit = relativeLayout2;
        relativeLayoutTempUnit = relativeLayout3;
        relativeLayoutTimeUnit = relativeLayout4;
        relativeLayoutVisibilityUnit = relativeLayout5;
        relativeLayoutWindUnit = relativeLayout6;
        relatvieLayoutPressureUnit = relativeLayout7;
        tvDateunit = underlineTextView;
        tvPrecipUnit = underlineTextView2;
        tvPressureUnit = underlineTextView3;
        tvTempUnit = underlineTextView4;
        tvTimeunit = underlineTextView5;
        tvTitleDateUnit = textView;
        tvTitlePrecipUnit = textView2;
        tvTitlePressureUnit = textView3;
        tvTitleTempUnit = textView4;
        tvTitleTimeUnit = textView5;
        tvTitleVisibilityUnit = textView6;
        tvTitleWindUnit = textView7;
        // The last two UnderlineTextViews come after the titles rather than with the other unit
        // views; bind passes them in this same order.
        tvVisibilityUnit = underlineTextView6;
        tvWindUnit = underlineTextView7;
    }

    /**
     * Builds a binding over an already inflated view. Each required id is tried in turn, and the
     * first null result stops the chain, so a partly filled binding is never returned.
     */
    @d.o0_2
    public static LayoutSetUnitBinding bind(@d.o0_2 View view) {
        // i2 always holds the id being tried, so a failed lookup names exactly that view in the
        // exception. It must be updated before each lookup, not after.
        int i2 = R.id.btn_ok;
        MaterialTextView materialTextView = (MaterialTextView) h4.c_2.a(view, R.id.btn_ok);
        if (materialTextView != null) {
            i2 = R.id.relative_layout_date_unit;
            RelativeLayout relativeLayout = (RelativeLayout) h4.c_2.a(view, R.id.relative_layout_date_unit);
            if (relativeLayout != null) {
                i2 = R.id.relative_layout_precip_unit;
                RelativeLayout relativeLayout2 = (RelativeLayout) h4.c_2.a(view, R.id.relative_layout_precip_unit);
                if (relativeLayout2 != null) {
                    i2 = R.id.relative_layout_temp_unit;
                    RelativeLayout relativeLayout3 = (RelativeLayout) h4.c_2.a(view, R.id.relative_layout_temp_unit);
                    if (relativeLayout3 != null) {
                        i2 = R.id.relative_layout_time_unit;
                        RelativeLayout relativeLayout4 = (RelativeLayout) h4.c_2.a(view, R.id.relative_layout_time_unit);
                        if (relativeLayout4 != null) {
                            i2 = R.id.relative_layout_visibility_unit;
                            RelativeLayout relativeLayout5 = (RelativeLayout) h4.c_2.a(view, R.id.relative_layout_visibility_unit);
                            if (relativeLayout5 != null) {
                                i2 = R.id.relative_layout_wind_unit;
                                RelativeLayout relativeLayout6 = (RelativeLayout) h4.c_2.a(view, R.id.relative_layout_wind_unit);
                                if (relativeLayout6 != null) {
                                    i2 = R.id.relatvie_layout_pressure_unit;
                                    RelativeLayout relativeLayout7 = (RelativeLayout) h4.c_2.a(view, R.id.relatvie_layout_pressure_unit);
                                    if (relativeLayout7 != null) {
                                        i2 = R.id.tv_dateunit;
                                        UnderlineTextView underlineTextView = (UnderlineTextView) h4.c_2.a(view, R.id.tv_dateunit);
                                        if (underlineTextView != null) {
                                            i2 = R.id.tv_precip_unit;
                                            UnderlineTextView underlineTextView2 = (UnderlineTextView) h4.c_2.a(view, R.id.tv_precip_unit);
                                            if (underlineTextView2 != null) {
                                                i2 = R.id.tv_pressure_unit;
                                                UnderlineTextView underlineTextView3 = (UnderlineTextView) h4.c_2.a(view, R.id.tv_pressure_unit);
                                                if (underlineTextView3 != null) {
                                                    i2 = R.id.tv_temp_unit;
                                                    UnderlineTextView underlineTextView4 = (UnderlineTextView) h4.c_2.a(view, R.id.tv_temp_unit);
                                                    if (underlineTextView4 != null) {
                                                        i2 = R.id.tv_timeunit;
                                                        UnderlineTextView underlineTextView5 = (UnderlineTextView) h4.c_2.a(view, R.id.tv_timeunit);
                                                        if (underlineTextView5 != null) {
                                                            i2 = R.id.tv_title_date_unit;
                                                            TextView textView = (TextView) h4.c_2.a(view, R.id.tv_title_date_unit);
                                                            if (textView != null) {
                                                                i2 = R.id.tv_title_precip_unit;
                                                                TextView textView2 = (TextView) h4.c_2.a(view, R.id.tv_title_precip_unit);
                                                                if (textView2 != null) {
                                                                    i2 = R.id.tv_title_pressure_unit;
                                                                    TextView textView3 = (TextView) h4.c_2.a(view, R.id.tv_title_pressure_unit);
                                                                    if (textView3 != null) {
                                                                        i2 = R.id.tv_title_temp_unit;
                                                                        TextView textView4 = (TextView) h4.c_2.a(view, R.id.tv_title_temp_unit);
                                                                        if (textView4 != null) {
                                                                            i2 = R.id.tv_title_time_unit;
                                                                            TextView textView5 = (TextView) h4.c_2.a(view, R.id.tv_title_time_unit);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.tv_title_visibility_unit;
                                                                                TextView textView6 = (TextView) h4.c_2.a(view, R.id.tv_title_visibility_unit);
                                                                                if (textView6 != null) {
                                                                                    i2 = R.id.tv_title_wind_unit;
                                                                                    TextView textView7 = (TextView) h4.c_2.a(view, R.id.tv_title_wind_unit);
                                                                                    if (textView7 != null) {
                                                                                        i2 = R.id.tv_visibility_unit;
                                                                                        UnderlineTextView underlineTextView6 = (UnderlineTextView) h4.c_2.a(view, R.id.tv_visibility_unit);
                                                                                        if (underlineTextView6 != null) {
                                                                                            i2 = R.id.tv_wind_unit;
                                                                                            UnderlineTextView underlineTextView7 = (UnderlineTextView) h4.c_2.a(view, R.id.tv_wind_unit);
                                                                                            if (underlineTextView7 != null) {
                                                                                                // The root is not looked up but cast to FrameLayout.
                                                                                                // A layout whose root is another type fails here
                                                                                                // with ClassCastException, even after every child
                                                                                                // was found.
                                                                                                return new LayoutSetUnitBinding((FrameLayout) view, materialTextView, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, underlineTextView, underlineTextView2, underlineTextView3, underlineTextView4, underlineTextView5, textView, textView2, textView3, textView4, textView5, textView6, textView7, underlineTextView6, underlineTextView7);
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
            }
        }
        // Reached only when a lookup returned null. Only the first missing id is reported, even if
        // later ones are also absent, because the chain stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    @d.o0_2
    public static LayoutSetUnitBinding inflate(@d.o0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and attached afterwards by addView
     * only when z is true. Passing z true with a null viewGroup throws NullPointerException at
     * addView. A non-null viewGroup with z false still supplies layout params but leaves the view
     * detached.
     */
    @d.o0_2
    public static LayoutSetUnitBinding inflateWithParent(@d.o0_2 LayoutInflater layoutInflater, @d.q0_2 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_dialog_set_unit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root as getRootLayout, typed as View.
     */
    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    /**
     * Same object as a(), typed as FrameLayout so callers need no cast.
     */
    @d.o0_2
    public FrameLayout getRootLayout() {
        return rootView;
    }
}
