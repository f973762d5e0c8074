/*
 * Holds typed references to the views of the layout_dialog_set_unit layout, so callers can reach
 * them without repeated lookups. Both inflate methods build that layout without attaching it,
 * optionally add it to a parent, and hand the new root to bind. bind finds each required child by
 * ID and calls the constructor only when every lookup succeeds; otherwise it throws, naming the
 * first missing ID. The fields come in three runs of seven (RelativeLayout containers, TextView
 * titles, UnderlineTextView values), plus an OK button and the FrameLayout root. All fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

/**
 * getRoot() and getRootLayout() return the same FrameLayout; only the declared return type
 * differs.
 */
public final class LayoutSetUnitBinding implements ViewBinding {
    /**
     * rootView is the view passed to bind itself, not a child found by ID, which is why bind has
     * no lookup for it.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * btnOk is the first view bind checks, so on a layout missing every ID the exception names
     * btn_ok.
     */
    @NonNull
    public final MaterialTextView btnOk;

    @NonNull
    public final RelativeLayout relativeLayoutDateUnit;

    @NonNull
    public final RelativeLayout relativeLayoutPrecipUnit;

    @NonNull
    public final RelativeLayout relativeLayoutTempUnit;

    @NonNull
    public final RelativeLayout relativeLayoutTimeUnit;

    @NonNull
    public final RelativeLayout relativeLayoutVisibilityUnit;

    @NonNull
    public final RelativeLayout relativeLayoutWindUnit;

    /**
     * The field follows the resource ID R.id.relatvie_layout_pressure_unit that bind looks up; the
     * field and that lookup only stay in step if the layout ID keeps this spelling.
     */
    @NonNull
    public final RelativeLayout relatvieLayoutPressureUnit;

    /**
     * bind casts each lookup result, so a layout that declares another class under an
     * UnderlineTextView ID fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final UnderlineTextView tvDateunit;

    @NonNull
    public final UnderlineTextView tvPrecipUnit;

    @NonNull
    public final UnderlineTextView tvPressureUnit;

    @NonNull
    public final UnderlineTextView tvTempUnit;

    @NonNull
    public final UnderlineTextView tvTimeunit;

    /**
     * The title fields are typed as plain TextView, so the cast in bind accepts any TextView
     * subclass placed under these IDs.
     */
    @NonNull
    public final TextView tvTitleDateUnit;

    @NonNull
    public final TextView tvTitlePrecipUnit;

    @NonNull
    public final TextView tvTitlePressureUnit;

    @NonNull
    public final TextView tvTitleTempUnit;

    @NonNull
    public final TextView tvTitleTimeUnit;

    @NonNull
    public final TextView tvTitleVisibilityUnit;

    @NonNull
    public final TextView tvTitleWindUnit;

    @NonNull
    public final UnderlineTextView tvVisibilityUnit;

    @NonNull
    public final UnderlineTextView tvWindUnit;

    /**
     * Arguments are assigned purely by position, and many neighbours share a type (seven
     * RelativeLayouts, seven TextViews). Swapping two of them in the call from bind still compiles
     * but wires a field to the wrong view, so the order here and in bind must match.
     */
    public LayoutSetUnitBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialTextView materialTextView, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7, @NonNull UnderlineTextView underlineTextView, @NonNull UnderlineTextView underlineTextView2, @NonNull UnderlineTextView underlineTextView3, @NonNull UnderlineTextView underlineTextView4, @NonNull UnderlineTextView underlineTextView5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull UnderlineTextView underlineTextView6, @NonNull UnderlineTextView underlineTextView7) {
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
        tvVisibilityUnit = underlineTextView6;
        tvWindUnit = underlineTextView7;
    }

    @NonNull
    public static LayoutSetUnitBinding bind(@NonNull View view) {
        // i2 always holds the ID being looked up right now. When a lookup returns null, control
        // drops out of every nested if to the throw with that ID. For example, if tv_pressure_unit
        // is absent, i2 equals R.id.tv_pressure_unit and the message names it. The views found
        // before it are discarded.
        int i2 = R.id.btn_ok;
        // The lookup searches the children of view rather than view itself; the root is taken
        // directly from the argument later.
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
        if (materialTextView != null) {
            i2 = R.id.relative_layout_date_unit;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout_date_unit);
            if (relativeLayout != null) {
                i2 = R.id.relative_layout_precip_unit;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout_precip_unit);
                if (relativeLayout2 != null) {
                    i2 = R.id.relative_layout_temp_unit;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout_temp_unit);
                    if (relativeLayout3 != null) {
                        i2 = R.id.relative_layout_time_unit;
                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout_time_unit);
                        if (relativeLayout4 != null) {
                            i2 = R.id.relative_layout_visibility_unit;
                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout_visibility_unit);
                            if (relativeLayout5 != null) {
                                i2 = R.id.relative_layout_wind_unit;
                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout_wind_unit);
                                if (relativeLayout6 != null) {
                                    // This lookup must use the same ID spelling as the field it
                                    // feeds; see the relatvieLayoutPressureUnit field.
                                    i2 = R.id.relatvie_layout_pressure_unit;
                                    RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relatvie_layout_pressure_unit);
                                    if (relativeLayout7 != null) {
                                        i2 = R.id.tv_dateunit;
                                        UnderlineTextView underlineTextView = (UnderlineTextView) ViewBindings.findChildViewById(view, R.id.tv_dateunit);
                                        if (underlineTextView != null) {
                                            i2 = R.id.tv_precip_unit;
                                            UnderlineTextView underlineTextView2 = (UnderlineTextView) ViewBindings.findChildViewById(view, R.id.tv_precip_unit);
                                            if (underlineTextView2 != null) {
                                                i2 = R.id.tv_pressure_unit;
                                                UnderlineTextView underlineTextView3 = (UnderlineTextView) ViewBindings.findChildViewById(view, R.id.tv_pressure_unit);
                                                if (underlineTextView3 != null) {
                                                    i2 = R.id.tv_temp_unit;
                                                    UnderlineTextView underlineTextView4 = (UnderlineTextView) ViewBindings.findChildViewById(view, R.id.tv_temp_unit);
                                                    if (underlineTextView4 != null) {
                                                        i2 = R.id.tv_timeunit;
                                                        UnderlineTextView underlineTextView5 = (UnderlineTextView) ViewBindings.findChildViewById(view, R.id.tv_timeunit);
                                                        if (underlineTextView5 != null) {
                                                            i2 = R.id.tv_title_date_unit;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_date_unit);
                                                            if (textView != null) {
                                                                i2 = R.id.tv_title_precip_unit;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_precip_unit);
                                                                if (textView2 != null) {
                                                                    i2 = R.id.tv_title_pressure_unit;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_pressure_unit);
                                                                    if (textView3 != null) {
                                                                        i2 = R.id.tv_title_temp_unit;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_temp_unit);
                                                                        if (textView4 != null) {
                                                                            i2 = R.id.tv_title_time_unit;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_time_unit);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.tv_title_visibility_unit;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_visibility_unit);
                                                                                if (textView6 != null) {
                                                                                    i2 = R.id.tv_title_wind_unit;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_wind_unit);
                                                                                    if (textView7 != null) {
                                                                                        i2 = R.id.tv_visibility_unit;
                                                                                        UnderlineTextView underlineTextView6 = (UnderlineTextView) ViewBindings.findChildViewById(view, R.id.tv_visibility_unit);
                                                                                        if (underlineTextView6 != null) {
                                                                                            i2 = R.id.tv_wind_unit;
                                                                                            UnderlineTextView underlineTextView7 = (UnderlineTextView) ViewBindings.findChildViewById(view, R.id.tv_wind_unit);
                                                                                            if (underlineTextView7 != null) {
                                                                                                // Reached only after all 22 lookups return non-null.
                                                                                                // The root is cast to FrameLayout only here, so a
                                                                                                // root of another type throws ClassCastException
                                                                                                // even though every child was found.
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
        // getResourceName turns the numeric ID into its full resource name for the message. Unlike
        // a bare null dereference, the error tells which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * With no parent, the inflated root is not attached to anything, and the layout parameters
     * declared on its XML root are not applied.
     */
    @NonNull
    public static LayoutSetUnitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSetUnitBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always passes attachToRoot as false, even when z is true. With true,
        // LayoutInflater would return the parent rather than the new root, and bind would search
        // the wrong view. Attaching by hand afterwards keeps the returned view equal to the
        // layout's own root.
        View inflate = layoutInflater.inflate(R.layout.layout_dialog_set_unit, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so the root is already in the parent when a missing child
        // makes bind throw.
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot(), typed as FrameLayout so callers need no cast.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }
}
