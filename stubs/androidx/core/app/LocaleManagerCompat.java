// Stand-in for androidx.core's LocaleManagerCompat (androidx.core 1.9+). Debian's aapt holds this build to
// androidx.core 1.6, which lacks it. Only getSystemLocales, which app/util3/LocaleUtils.kt calls, is here.
package androidx.core.app;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

public final class LocaleManagerCompat {
    private LocaleManagerCompat() {
    }

    /** The locales the user chose for the whole device, whatever the app's own locale is. */
    @NonNull
    public static LocaleListCompat getSystemLocales(@NonNull Context context) {
        // Ignores context; androidx.core asks LocaleManager through it on API 33+.
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    }
}
