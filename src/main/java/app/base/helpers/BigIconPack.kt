/*
 * Adapts one owned HourlyAdapter to IconFont by passing its key, name, tint flag and resource
 * lookup straight through.
 */
package app.base.helpers

/**
 * The "Big Icons" pack; its table is HourlyAdapter's.
 */
class BigIconPack : IconFont() {
    private val icons = HourlyAdapter()

    override val key: String
        get() = icons.key

    override fun getDisplayName(): String = icons.getName()

    override fun isTinted(): Boolean = icons.isTinted()

    override fun getIconRes(icon: String): Int = icons.getIconRes(icon)
}
