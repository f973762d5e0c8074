/*
 * Shares one Gson instance, created when the companion loads, with every caller.
 */
package app.ads

import com.google.gson.Gson

class GsonHolder {
    companion object {
        @JvmStatic
        val gson: Gson = Gson()
    }
}
