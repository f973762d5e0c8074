/*
 * Holds a zero column constant and one shared instance of the class.
 */
package app.ui.adapter;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
    public static final int DEFAULT_COLUMN = 0;
    @NotNull
    public static final Defaults INSTANCE = new Defaults();
}
