package helpers

import android.content.Context
import app.util4.ViewExtensionsKt

/**
 * Whether the app may read the device location (fine or coarse).
 */
fun hasLocationPermission(context: Context?): Boolean = ViewExtensionsKt.hasLocationPermission(context)
