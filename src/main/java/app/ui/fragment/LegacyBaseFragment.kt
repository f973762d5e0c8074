/*
 * Gives fragments a base that reports itself unavailable and has no title. Its host accessor and
 * finishActivity work only with an AppCompatActivity.
 */
package app.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads.Availability

abstract class LegacyBaseFragment : Fragment(), Availability {

    override fun isAvailable(): Boolean {
        return false
    }

    val title: String?
        get() = null

    val appCompatActivity: AppCompatActivity?
        get() {
            val activity = activity
            return if (activity is AppCompatActivity) {
                activity
            } else {
                // A detached fragment also ends up here, so callers must handle null.
                null
            }
        }

    fun finishActivity() {
        appCompatActivity?.finish()
    }
}
