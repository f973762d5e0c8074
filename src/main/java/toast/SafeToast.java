/*
 * Static wrappers over Toast.makeText, one taking a string resource id and one taking text. Each
 * only returns the toast, so callers still have to call show.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the toasts ToastUtil shows, from a string resource or from text.
 */
public final class SafeToast {
    private SafeToast() {
    }

    @NotNull
    public static Toast makeText(@NotNull Context context, @StringRes int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    @NotNull
    public static Toast makeTextCompat(@NotNull Context context, @NotNull CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
