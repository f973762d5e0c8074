/*
 * Singleton that loads a drawable resource by id from the given context and throws
 * IllegalArgumentException instead of returning null, so callers receive a non-null drawable or an
 * exception.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public final class MaskDrawableProvider {
    @NotNull
    public static final MaskDrawableProvider INSTANCE = new MaskDrawableProvider();

    @NotNull
    public final Drawable loadMaskDrawable(@NotNull Context context, int maskId) {
        Drawable drawable = context.getDrawable(maskId);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalArgumentException("maskId is invalid");
    }
}
