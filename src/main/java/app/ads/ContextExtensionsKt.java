/*
 * Static checks of whether this app can show notifications: the app-level notification switch and,
 * separately, the runtime permission.
 */
package app.ads;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public final class ContextExtensionsKt {
    public static final boolean isNotificationsEnabled(@NotNull Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static final boolean hasPostNotificationsPermission(@NotNull Context context) {
        // Below API 33 the permission is not granted at runtime, so it counts as held; 0 is
        // PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
    }
}
