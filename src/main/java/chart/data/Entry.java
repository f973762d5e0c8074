package chart.data;

import android.graphics.drawable.Drawable;

import nf.i_2;

/**
 * Base for chart points. value is an int, and icon and label may be null.
 */
public abstract class Entry {
    public @i_2
    Drawable icon;
    public int value;
    public @i_2
    CharSequence label;

    public final @i_2
    Drawable getIcon() {
        return this.icon;
    }

    public final int getValue() {
        return this.value;
    }

    public final @i_2
    CharSequence getLabel() {
        return this.label;
    }

    public final void setIcon(@i_2 Drawable drawable) {
        this.icon = drawable;
    }

    public final void setValue(int i) {
        this.value = i;
    }

    public final void setLabel(@i_2 CharSequence charSequence) {
        this.label = charSequence;
    }
}
