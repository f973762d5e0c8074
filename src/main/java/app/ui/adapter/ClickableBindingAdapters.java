/*
 * Provides a data-binding adapter for the "clickable" attribute that waits until just before a
 * TextView's first draw and then sets its clickable flag from TextViewUtils.shouldBeClickable
 * applied to the laid-out view.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.BindingAdapter;

import app.util4.TextViewUtils;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClickableBindingAdapters {
    /**
     * Single shared instance; the private constructor allows no others, and the binding method is
     * static, so it needs none.
     */
    @NotNull
    public static final ClickableBindingAdapters INSTANCE = new ClickableBindingAdapters();

    private ClickableBindingAdapters() {
    }

    @JvmStatic
    @BindingAdapter({"clickable"})
    public static void bindClickable(@NotNull TextView view, @Nullable CharSequence text) {
        // Clickability is decided once, right before the view is first drawn.
        OneShotPreDrawListener.add(view, () -> view.setClickable(TextViewUtils.shouldBeClickable(view)));
    }


}
