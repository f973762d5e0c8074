/*
 * Base for icon packs, giving a default for every IconSource and pack query. The key falls back to
 * the runtime class's simple name, and the display name falls back to the key. Both IconSource
 * lookups go through getIconResource to getIconRes, which gives 0 when the pack maps nothing.
 */
package app.base.helpers

import androidx.annotation.DrawableRes

/**
 * An icon pack: a key it is registered under, a name shown to the user and a table from icon
 * keys to drawable resource ids. A pack overrides getIconResource or getIconRes.
 */
abstract class IconFont : IconSource {
    /**
     * Goes through getIdentifier, so a pack that overrides only getIdentifier also changes key and
     * getName.
     */
    open val key: String
        get() = getIdentifier()

    open fun getIdentifier(): String = javaClass.simpleName

    open fun getDisplayName(): String = getName()

    open fun getName(): String = key

    open fun hasNightIcons(): Boolean = false

    open fun isAnimated(): Boolean = false

    open fun isTinted(): Boolean = false

    @DrawableRes
    open fun getIconRes(icon: String): Int = 0

    @DrawableRes
    open fun getIconResource(icon: String): Int = getIconRes(icon)

    /**
     * Both IconSource lookups are overridden here, so for any pack the two defaults of IconSource
     * never end up calling each other.
     */
    override fun getIconId(icon: String): Int = getIconResource(icon)

    override fun getIconResId(icon: String): Int = getIconResource(icon)
}
