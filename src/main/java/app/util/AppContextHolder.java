package app.util;

import android.content.Context;

import lb.k0_2;

import nf.h_2;

public final class AppContextHolder {
    public static Context appContext;
    @h_2
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    @h_2
    public final Context getAppContext() {
        // Until init or setAppContext has run, appContext is null and this path is taken.
        Context context = AppContextHolder.appContext;
        if (context != null) {
            return context;
        }
        k0_2.S("context");
        return null;
    }

    /**
     * Must run before getAppContext or any RateUsPrefs access, since both read this context.
     */
    public final void init(@h_2 Context context) {
        k0_2.p(context, "context");
        INSTANCE.setAppContext(context);
    }

    public final void setAppContext(@h_2 Context context) {
        k0_2.p(context, "<set-?>");
        AppContextHolder.appContext = context;
    }
}
