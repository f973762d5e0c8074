/*
 * Registers two permission-request launchers on an activity or a fragment and turns their results
 * into plain granted-or-denied callbacks. requestLocationPermissions asks for coarse and fine
 * location together, adding background location on API 29 only, and the first callback receives
 * true when either coarse or fine was granted. requestBackgroundLocation asks for background
 * location alone and passes its single result to the second callback. Both launchers are
 * registered in the constructor, so an instance has to be made while its host is still being set
 * up, before it is started.
 */
package app.ads

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

class LocationPermissionLauncher {
    val multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>
    val backgroundPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Either callback may be null, and its result is then dropped. The activity and fragment
     * constructors use identical result handling.
     */
    constructor(
        activity: ComponentActivity,
        onPermissionResult: ((Boolean) -> Unit)? = null,
        onBackgroundResult: ((Boolean) -> Unit)? = null
    ) {
        multiplePermissionsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onLocationPermissionsResult(onPermissionResult, permissions)
        }

        backgroundPermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onSinglePermissionResult(onBackgroundResult, isGranted)
        }
    }

    constructor(
        fragment: Fragment,
        onPermissionResult: ((Boolean) -> Unit)? = null,
        onBackgroundResult: ((Boolean) -> Unit)? = null
    ) {
        multiplePermissionsLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onLocationPermissionsResultFragment(onPermissionResult, permissions)
        }

        backgroundPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onSinglePermissionResultFragment(onBackgroundResult, isGranted)
        }
    }

    fun requestLocationPermissions() {
        // Only at exactly API 29 does the same request also include background location; at every
        // other level the array holds just coarse and fine.
        val permissionsToRequest = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        multiplePermissionsLauncher.launch(permissionsToRequest)
    }

    /**
     * Limited to API 29 and above, where the background location permission exists.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun requestBackgroundLocation() {
        backgroundPermissionLauncher.launch(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    companion object {
        private fun onLocationPermissionsResult(
            onResult: ((Boolean) -> Unit)?,
            permissions: Map<String, Boolean>
        ) {
            // A permission missing from the result map counts as denied, so an empty map yields
            // false, and a background entry in the map never changes the outcome.
            onResult?.let { callback ->
                val coarseLocationGranted =
                    permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
                val fineLocationGranted =
                    permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] ?: false
                callback(coarseLocationGranted || fineLocationGranted)
            }
        }

        private fun onSinglePermissionResult(onResult: ((Boolean) -> Unit)?, isGranted: Boolean) {
            onResult?.invoke(isGranted)
        }

        private fun onLocationPermissionsResultFragment(
            onResult: ((Boolean) -> Unit)?,
            permissions: Map<String, Boolean>
        ) {
            // Same rule as the activity path: fine granted with coarse denied still reports true.
            onResult?.let { callback ->
                val coarseLocationGranted =
                    permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
                val fineLocationGranted =
                    permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] ?: false
                callback(coarseLocationGranted || fineLocationGranted)
            }
        }

        private fun onSinglePermissionResultFragment(
            onResult: ((Boolean) -> Unit)?,
            isGranted: Boolean
        ) {
            onResult?.invoke(isGranted)
        }
    }
}
