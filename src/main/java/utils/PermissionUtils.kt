package utils

import android.content.Context
import app.util4.ViewExtensionsKt

/**
 * The permission checks the weather pages make.
 */
object PermissionUtils {
    /**
     * Whether the app may read the device location (fine or coarse).
     */
    @JvmStatic
    fun hasLocationPermission(context: Context?): Boolean = ViewExtensionsKt.hasLocationPermission(context)
}
