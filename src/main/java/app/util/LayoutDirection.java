/*
 * Reports whether the current configuration of the given resources lays out right-to-left, through
 * a single stateless shared instance.
 */
package app.util;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * @brief Resolves RTL state from the given resources.
 */
public final class LayoutDirection {
    @NotNull
    public static final LayoutDirection INSTANCE = new LayoutDirection();

    private LayoutDirection() {
    }

    public final boolean isRtl(@NotNull Resources res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // Only an RTL configuration yields true.
        return res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
