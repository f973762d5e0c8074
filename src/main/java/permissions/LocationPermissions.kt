package permissions

import android.content.Context
import app.util4.ViewExtensionsKt

/**
 * The location permission checks of the setup screen.
 */
object LocationPermissions {
    /**
     * Whether the app may read the device location (fine or coarse).
     */
    @JvmStatic
    fun isGranted(context: Context): Boolean = ViewExtensionsKt.hasLocationPermission(context)
}
