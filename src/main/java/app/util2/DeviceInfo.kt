/*
 * Reads the screen size from Resources.getSystem() display metrics, which belong to no activity or
 * app context. The companion keeps one Screen, exposed to Java as a static field, and
 * getScreenWidth reads that Screen's width.
 */
package app.util2

import android.content.res.Resources

/**
 * The device's screen in pixels, as the temperature charts read it to size their bitmaps. It is
 * read on each call, so a rotation is followed.
 */
class DeviceInfo {

    class Screen {
        val width: Int
            get() = Resources.getSystem().displayMetrics.widthPixels

        val height: Int
            get() = Resources.getSystem().displayMetrics.heightPixels
    }

    companion object {
        @JvmField
        val screen = Screen()

        fun getScreenWidth(): Int = screen.width
    }
}
