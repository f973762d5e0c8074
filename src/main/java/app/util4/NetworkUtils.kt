/*
 * Connectivity checks and shortcuts to the system settings screens, with failures swallowed so
 * callers get false or nothing instead of an exception. checkNetworkAndOpenSettings uses the Wi-Fi
 * state to pick either the Wi-Fi screen or the general wireless screen.
 */
package app.util4

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings

object NetworkUtils {
    fun isNetworkAvailable(c: Context): Boolean {
        var isNetworkAvailable = false
        try {
            val cm =
                c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, any Exception or an OutOfMemoryError all leave the result false.
            if (cm.activeNetworkInfo != null) {
                isNetworkAvailable = cm.activeNetworkInfo!!.isAvailable
            }
        } catch (ignored: Exception) {
        } catch (out_of_memory: OutOfMemoryError) {
            System.gc()
        }
        return isNetworkAvailable
    }

    fun isWifiEnabled2(context: Context?): Boolean {
        // The application context is used to get the Wi-Fi manager; a null context reports Wi-Fi
        // as off.
        return if (context == null) {
            false
        } else {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiManager.isWifiEnabled
        }
    }

    fun checkNetworkAndOpenSettings(context: Context) {
        if (!isWifiEnabled2(context)) {
            openWifiSettings(context)
        } else {
            openWirelessSettings(context)
        }
    }

    fun openWirelessSettings(c: Context) {
        try {
            // If no activity handles the intent, or the context cannot start it, the error is
            // swallowed and nothing opens.
            val settingsActivity = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            c.startActivity(settingsActivity)
        } catch (ignored: Exception) {
        } catch (out_of_memory: OutOfMemoryError) {
            System.gc()
        }
    }

    fun openWifiSettings(c: Context) {
        try {
            val settingsActivity = Intent(Settings.ACTION_WIFI_SETTINGS)
            c.startActivity(settingsActivity)
        } catch (ignored: Exception) {
        } catch (out_of_memory: OutOfMemoryError) {
            System.gc()
        }
    }
}
