package app.util;

import android.content.res.Resources;
import android.view.View;

import lb.k0_2;

import nf.h_2;

/**
 * @brief Resolves RTL state from the given resources.
 */
public final class LayoutDirection {
    @h_2
    public static final LayoutDirection INSTANCE = new LayoutDirection();

    private LayoutDirection() {
    }

    public final boolean isRtl(@h_2 Resources res) {
        k0_2.p(res, "res");
        // True only when the configuration reports RTL; any other direction gives false.
        return res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
