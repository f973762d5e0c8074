/*
 * Reads a cached device location for coroutine callers, without asking for a fresh fix.
 * getLastLocation gets the LocationManager and checks for fine or coarse permission. It then lists
 * the enabled providers and asks GPS, then network, then passive for their last known fix, keeping
 * the first non-null one. Each outcome is delivered by resuming the continuation inside the same
 * block, so nothing stays registered after the call.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LocationHelper {
    /**
     * Attempts to get the last known location safely.
     * Returns null if permissions are missing or location is unavailable.
     */
    suspend fun getLastLocation(context: Context): Location? = suspendCancellableCoroutine { continuation ->
        val locationManager = try {
            // The cast throws when the lookup yields null or another type, and the catch turns any
            // such failure into a null manager, which is handled below.
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Without either location permission the result is null
        val hasFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        if (!hasFine && !hasCoarse) {
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }

        if (locationManager == null) {
            // Each resume is guarded by isActive because a continuation that has already been
            // resumed or cancelled must not be resumed again; doing so throws.
            if (continuation.isActive) {
                continuation.resume(null)
            }
            return@suspendCancellableCoroutine
        }

        // Get available providers
        val providers = locationManager.getProviders(true)
        // Only enabled providers are listed, and with none enabled there is no cached fix to read.
        if (providers.isNullOrEmpty()) {
            if (continuation.isActive) {
                continuation.resume(null)
            }
            return@suspendCancellableCoroutine
        }

        // Try to find the last known location
        var bestLocation: Location? = null

        // Prefer GPS if available, then Network, then Passive
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            try {
                // getLastKnownLocation can throw, for example a SecurityException without
                // permission; each provider's failure is swallowed so the next provider is still
                // tried.
                bestLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                // ignore
            }
        }

        if (bestLocation == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            try {
                bestLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (e: Exception) {
                // ignore
            }
        }

        // Example: with providers [network, passive] and no cached network fix, GPS is skipped,
        // network gives null, and the passive fix is returned.
        if (bestLocation == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            try {
                bestLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } catch (e: Exception) {
                // ignore
            }
        }

        if (bestLocation != null) {
            if (continuation.isActive) {
                continuation.resume(bestLocation)
            }
        } else if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
