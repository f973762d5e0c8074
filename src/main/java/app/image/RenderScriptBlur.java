/*
 * Singleton that blurs a bitmap in place with the RenderScript intrinsic blur and returns the same
 * bitmap object. The finally block releases the RenderScript contexts and destroys each allocation
 * and the script that were created, whether or not a step threw.
 */
package app.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import org.jetbrains.annotations.NotNull;

public final class RenderScriptBlur {
    @NotNull
    public static final RenderScriptBlur INSTANCE = new RenderScriptBlur();

    @TargetApi(18)
    @NotNull
    public final Bitmap blur(@NotNull Context context, @NotNull Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            // The input allocation is built from the bitmap, and the output takes its type so the
            // result can be copied straight back into that bitmap.
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(renderScript, input.getType());
            // The U8_4 element means four 8-bit channels per pixel, so the bitmap needs a
            // 4-byte-per-pixel configuration.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            // The intrinsic accepts only radii above 0 and up to 25, throwing for anything else.
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } finally {
            // Release whatever was created before a failure.
            if (renderScript != null) {
                RenderScript.releaseAllContexts();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
    }
}
