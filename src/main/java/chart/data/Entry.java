/*
 * Mutable base for chart entries holding an optional icon, an optional label and an int value; the
 * shown data sets take their y ranges not from value but from ChartEntry fields of the subclasses.
 */
package chart.data;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public abstract class Entry {
    public @Nullable
    Drawable icon;
    public int value;
    public @Nullable
    CharSequence label;

    public final @Nullable
    Drawable getIcon() {
        return this.icon;
    }

    public final int getValue() {
        return this.value;
    }

    public final @Nullable
    CharSequence getLabel() {
        return this.label;
    }

    public final void setIcon(@Nullable Drawable drawable) {
        this.icon = drawable;
    }

    public final void setValue(int i) {
        this.value = i;
    }

    public final void setLabel(@Nullable CharSequence charSequence) {
        this.label = charSequence;
    }
}
