/*
 * Defines the icon lookup as two default methods that call each other, so overriding one supplies
 * the other. An implementation that overrides neither gets a lookup that never ends. isReady is
 * true unless overridden.
 */
package app.base.helpers;

import androidx.annotation.NonNull;

/**
 * Resolves an icon key to a drawable resource id. getIconId and getIconResId name the same lookup;
 * an implementation overrides either one.
 */
public interface IconSource {
    default boolean isReady() {
        return true;
    }

    default int getIconId(@NonNull String icon) {
        return getIconResId(icon);
    }

    default int getIconResId(@NonNull String icon) {
        return getIconId(icon);
    }
}
