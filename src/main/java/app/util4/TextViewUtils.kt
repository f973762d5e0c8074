/*
 * Tells whether a TextView's current layout ellipsized its last line.
 */
package app.util4

import android.widget.TextView

object TextViewUtils {
    /**
     * Whether the text is cut short on screen (its last line ellipsized), so a tap can show the rest.
     */
    @JvmStatic
    fun shouldBeClickable(view: TextView): Boolean {
        // Before the first layout pass there is no Layout, so the answer is false.
        val layout = view.layout ?: return false
        val lines = layout.lineCount
        // lines > 0 keeps getEllipsisCount from being asked for line -1.
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0
    }
}
