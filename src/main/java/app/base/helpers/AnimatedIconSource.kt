/*
 * Adds a drawable-building call to the IconSource id lookups. Both the key it takes and the
 * drawable it gives may be null.
 */
package app.base.helpers

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An icon source that can also build an animated drawable for an icon key.
 */
interface AnimatedIconSource : IconSource {
    fun createDrawable(context: Context, icon: String?): Drawable?
}
