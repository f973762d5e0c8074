/*
 * Holds one process-wide Android Context in a static field so code without a Context, such as the
 * preference helpers, can reach one; init must run before any getAppContext call.
 */
package app.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppContextHolder {
    public static Context appContext;
    @NotNull
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    @NotNull
    public final Context getAppContext() {
        Context context = AppContextHolder.appContext;
        if (context != null) {
            return context;
        }
        // Throws when init has not run yet, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        INSTANCE.setAppContext(context);
    }

    public final void setAppContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        AppContextHolder.appContext = context;
    }
}
