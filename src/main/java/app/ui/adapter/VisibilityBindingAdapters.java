/*
 * Data-binding adapters that turn layout attributes into view visibility and TextView compound
 * drawables. Most compute one shown-or-hidden decision from booleans, nulls, empty collections or
 * maps, or blank strings, and pass it to setVisibility. GONE drops the view from layout, while
 * INVISIBLE keeps its space. Several methods share an attribute name, and data binding picks one
 * by the bound value's type and by which attributes are set. The two animated variants start a
 * MaterialFade on the parent first. The icon adapter resolves names through the shared
 * IconRegistry and keeps the current drawable on any side whose name is blank.
 */
package app.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

import app.base.helpers.IconRegistry;
import network.HttpClientFactory;
import app.util3.StringUtils;

import com.google.android.material.transition.platform.MaterialFade;

import java.util.Collection;
import java.util.Map;

public class VisibilityBindingAdapters {

    @BindingAdapter({"showIfTrue"})
    public static void showIfTrue(@NonNull View view, boolean show) {
        // false gives GONE, so the view takes no space while hidden.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * requireAll is true, so this applies only when both attributes are set on the view; a null
     * collection counts as empty.
     */
    @BindingAdapter(value = {"showIfTrue", "showIfNotEmpty"}, requireAll = true)
    public static <T> void showIfTrueAndNotEmpty(@NonNull View view, boolean condition, Collection<T> items) {
        view.setVisibility(condition && items != null && !items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Map overload of the same pair of attributes, chosen when the bound value is a Map.
     */
    @BindingAdapter(value = {"showIfTrue", "showIfNotEmpty"}, requireAll = true)
    public static void showIfTrueAndMapNotEmpty(@NonNull View view, boolean condition, Map<?, ?> map) {
        view.setVisibility(condition && map != null && !map.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Visible only if the condition holds and at least one of the two collections has elements:
     * true with [] and [a] shows the view, while false always hides it.
     */
    @BindingAdapter(value = {"showIfTrue", "showIfNotEmpty1", "showIfNotEmpty2"}, requireAll = true)
    public static void showIfTrueAndAnyNotEmpty(@NonNull View view, boolean condition, Collection<?> items1, Collection<?> items2) {
        boolean anyNotEmpty = (items1 != null && !items1.isEmpty()) || (items2 != null && !items2.isEmpty());
        view.setVisibility(condition && anyNotEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Map version: either map having entries is enough while the condition holds.
     */
    @BindingAdapter(value = {"showIfTrue", "showIfNotEmpty1", "showIfNotEmpty2"}, requireAll = true)
    public static void showIfTrueAndAnyMapNotEmpty(@NonNull View view, boolean condition, Map<?, ?> map1, Map<?, ?> map2) {
        boolean anyNotEmpty = (map1 != null && !map1.isEmpty()) || (map2 != null && !map2.isEmpty());
        view.setVisibility(condition && anyNotEmpty ? View.VISIBLE : View.GONE);
    }


    /**
     * requireAll is false, so any subset of the four attributes may be set; unset ones arrive as
     * null and count as empty, and with none set the view is GONE.
     */
    @BindingAdapter(value = {"showIfNotEmpty", "showIfNotEmpty1", "showIfNotEmpty2", "showIfNotEmpty3"}, requireAll = false)
    public static void showIfAnyNotEmpty(
            @NonNull View view,
            @Nullable Collection<?> items1,
            @Nullable Collection<?> items2,
            @Nullable Collection<?> items3,
            @Nullable Collection<?> items4
    ) {
        boolean anyNotEmpty = (items1 != null && !items1.isEmpty()) ||
                (items2 != null && !items2.isEmpty()) ||
                (items3 != null && !items3.isEmpty()) ||
                (items4 != null && !items4.isEmpty());
        view.setVisibility(anyNotEmpty ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"showIfTrueAnimated"})
    public static void showIfTrueAnimated(@NonNull View view, boolean show) {
        // beginDelayedTransition must run before the visibility change so the next layout pass
        // animates it; without a ViewGroup parent the change happens at once.
        if (view.getParent() instanceof ViewGroup) {
            MaterialFade fade = new MaterialFade();
            // Clearing the secondary animator leaves a plain fade without MaterialFade's default
            // scale.
            fade.setSecondaryAnimatorProvider(null);
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), fade);
        }
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A null map counts as empty and hides the view with GONE.
     */
    @BindingAdapter({"hideIfEmpty"})
    public static void hideIfMapEmpty(@NonNull View view, Map<?, ?> items) {
        view.setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Collection overload of hideIfEmpty, chosen by the bound value's type.
     */
    @BindingAdapter({"hideIfEmpty"})
    public static <T> void hideIfCollectionEmpty(@NonNull View view, Collection<T> items) {
        view.setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE rather than GONE, so the layout keeps the space reserved while the map is null or
     * empty.
     */
    @BindingAdapter({"invisibleIfEmpty"})
    public static void invisibleIfMapEmpty(@NonNull View view, Map<?, ?> items) {
        view.setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter({"invisibleIfEmpty"})
    public static <T> void invisibleIfCollectionEmpty(@NonNull View view, Collection<T> items) {
        view.setVisibility(items != null && !items.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Inverse of showIfTrue, and the hidden view keeps its space.
     */
    @BindingAdapter({"invisibleIfTrue"})
    public static <T> void invisibleIfTrue(@NonNull View view, boolean isInvisible) {
        view.setVisibility(isInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Same fade setup as showIfTrueAnimated, but it toggles between VISIBLE and INVISIBLE, so the
     * layout does not shift.
     */
    @BindingAdapter({"invisibleIfTrueAnimated"})
    public static void invisibleIfTrueAnimated(@NonNull View view, boolean isInvisible) {
        if (view.getParent() instanceof ViewGroup) {
            MaterialFade fade =  new MaterialFade();
            fade.setSecondaryAnimatorProvider(null);
            TransitionManager.beginDelayedTransition(((ViewGroup) (view.getParent())), fade);
        }
        view.setVisibility(isInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Any non-null value shows the view, including an empty string or empty collection.
     */
    @BindingAdapter({"hideIfNull"})
    public static void hideIfNull(@NonNull View view, Object object) {
        view.setVisibility(object == null ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({"hideIfNullOrWhitespace"})
    public static void hideIfBlank(@NonNull View view, String string) {
        // Hidden with GONE whenever StringUtils.isNullOrWhitespace returns true for the string.
        view.setVisibility(StringUtils.isNullOrWhitespace(string) ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs both attributes set; the view shows only when the condition is true and the string is
     * not null or whitespace.
     */
    @BindingAdapter(value = {"showIfTrue", "hideIfNullOrWhitespace"}, requireAll = true)
    public static void showIfTrueAndNotBlank(@NonNull View view, boolean condition,String string) {
        view.setVisibility(condition && !StringUtils.isNullOrWhitespace(string) ? View.VISIBLE : View.GONE);
    }


    @BindingAdapter({"drawableTint"})
    public static void tintDrawable(@NonNull TextView view, int tint) {
        // tint is a packed color int, wrapped in a single-color state list so every drawable state
        // uses it.
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(tint));
    }

    @BindingAdapter(value = {"weatherIconStart", "weatherIconTop", "weatherIconEnd", "weatherIconBottom"}, requireAll = false)
    public static void setWeatherIcons(
            @NonNull TextView textView,
            String start,
            String top,
            String end,
            String bottom) {


        // Icon names are mapped to drawable resource ids by the registry held in
        // HttpClientFactory's shared instance.
        IconRegistry iconRegistry = HttpClientFactory.getInstance().getIconRegistry();
        // Relative order is start, top, end, bottom; start and end follow layout direction, so in
        // right-to-left layouts start is on the right.
        Drawable[] currentDrawables = TextViewCompat.getCompoundDrawablesRelative(textView);
        var currentStart = currentDrawables[0];
        var currentTop = currentDrawables[1];
        var currentEnd = currentDrawables[2];
        var currentBottom = currentDrawables[3];

        // A null or blank name keeps the current drawable rather than clearing it, so setting only
        // weatherIconStart leaves a top icon from the layout in place.
        var newStart = !StringUtils.isNullOrWhitespace(start) ?
                ContextCompat.getDrawable(textView.getContext(), iconRegistry.getIconId(start)) : currentStart;

        var newTop = !StringUtils.isNullOrWhitespace(top) ?
                ContextCompat.getDrawable(textView.getContext(), iconRegistry.getIconId(top)) : currentTop;

        var newEnd = !StringUtils.isNullOrWhitespace(end) ?
                ContextCompat.getDrawable(textView.getContext(), iconRegistry.getIconId(end)) : currentEnd;

        var newBottom = !StringUtils.isNullOrWhitespace(bottom) ?
                ContextCompat.getDrawable(textView.getContext(), iconRegistry.getIconId(bottom)) : currentBottom;

        // The intrinsic-bounds variant sizes each drawable to its own natural size, which newly
        // loaded drawables need because they have no bounds set.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView,
                newStart,
                newTop,
                newEnd,
                newBottom
        );
    }



}
