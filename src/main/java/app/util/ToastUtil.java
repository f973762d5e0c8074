/*
 * Shows toasts through SafeToast from either a string resource id or plain text, and does nothing
 * when the Context is null. The $default statics set the length to 0 when their mask has the value
 * 4 set, then forward to the matching instance method.
 */
package app.util;

import android.content.Context;

import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import toast.SafeToast;

/**
 * @brief Centralized toast API.
 */
public final class ToastUtil {
    @NotNull
    public static final ToastUtil INSTANCE = new ToastUtil();

    private ToastUtil() {
    }

    public final void showToast(@Nullable Context context, @StringRes int messageId, int length) {
        if (context != null) {
            SafeToast.makeText(context, messageId, length).show();
        }
    }

    public static void showToast$default(ToastUtil toastUtil, Context context, int i, int i2, int i3, Object obj) {
        // Mask value 4 marks the third parameter, length, as omitted; for example mask 4 with i2 =
        // 1 still shows the toast with length 0.
        if ((i3 & 4) != 0) {
            i2 = 0;
        }
        toastUtil.showToast(context, i, i2);
    }

    public final void showToastText(@Nullable Context context, @NotNull String text, int length) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (context != null) {
            SafeToast.makeTextCompat(context, text, length).show();
        }
    }

    public static void showToastText$default(ToastUtil toastUtil, Context context, String str, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        toastUtil.showToastText(context, str, i);
    }
}
