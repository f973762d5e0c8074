/*
 * Gives fragments a common base: it reports itself unavailable and has no title. It reaches its
 * host only as an AppCompatActivity, so finishActivity does nothing under any other host.
 */
package app.ui.fragment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads.Availability
import app.ads.AppPreferences2

abstract class BaseFragment : Fragment(), Availability {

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
                null
            }
        }

    fun finishActivity() {
        appCompatActivity?.finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on each attach, so any subclass that calls super clears this shared flag.
        AppPreferences2.instance.isNeedResetMainFragment = false
    }
}
