/*
 * Wraps one fragment to set its window's background blur, and reads system bar heights from
 * platform dimension resources. Build it through attach, set a radius, then call start. The radius
 * is only read when start runs, so a later setRadius needs another start.
 */
package app.widget.updater

import android.annotation.SuppressLint
import android.os.Build
import androidx.fragment.app.Fragment

/**
 * Blurs what lies behind a fragment's window, for the see-through dark modes, and reads the
 * heights of the system bars the fragment's pages pad for.
 */
class BlurHelper private constructor(private val fragment: Fragment) {

    /**
     * The blur strength, 0 to 1 of [MAX_RADIUS_PX].
     */
    private var radius = 0f

    /**
     * Returns this for chaining. The value is not clamped, so 0.5 asks for 50 px and 2 asks for
     * 200 px.
     */
    fun setRadius(radius: Float): BlurHelper {
        this.radius = radius
        return this
    }

    /**
     * Blurs behind the window; the system draws the blur from Android 12 on, earlier nothing
     * changes.
     */
    fun start() {
        // If the fragment has lost its activity since attach, the call does nothing.
        val window = fragment.activity?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // toInt truncates, so a radius of 0.257 gives 25 px.
            window.setBackgroundBlurRadius((radius * MAX_RADIUS_PX).toInt())
        }
    }

    fun blurNow() = start()

    companion object {
        private const val MAX_RADIUS_PX = 100

        /**
         * Null while the fragment is not attached to an activity.
         */
        @JvmStatic
        fun attach(fragment: Fragment): BlurHelper? = if (fragment.activity == null) null else BlurHelper(fragment)

        @JvmStatic
        fun forFragment(fragment: Fragment): BlurHelper? = attach(fragment)

        @JvmStatic
        fun statusBarHeight(fragment: Fragment): Int = systemDimension(fragment, "status_bar_height")

        @JvmStatic
        fun navigationBarHeight(fragment: Fragment): Int = systemDimension(fragment, "navigation_bar_height")

        /**
         * A size the system defines, in pixels; 0 when it has none or the fragment is detached.
         */
        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        private fun systemDimension(fragment: Fragment, name: String): Int {
            val resources = fragment.context?.resources ?: return 0
            // getIdentifier returns 0 for a name the platform lacks, and the check below maps that
            // to 0 px.
            val id = resources.getIdentifier(name, "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }
    }
}
