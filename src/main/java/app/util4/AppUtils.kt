/*
 * Static checks on the app and device: the installed version name, a heuristic emulator test on
 * Build fields, and whether the Play Store package or Google Play services are present. The
 * functions sit in the companion object. The first three turn a failed lookup into a fallback
 * value instead of throwing.
 */
package app.util4

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.Locale

class AppUtils {

    companion object {
        fun getVersionName(context: Context): String{
            return try {
                // A null versionName makes !! throw, which the catch turns into "1.0", just as it
                // does for a missing package.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
            }catch (exception: Exception){
                "1.0"
            }
        }

        fun isEmulator(): Boolean {
            var result = false
            try {
                val checksum = Build.FINGERPRINT
                // Fingerprint checks are case-insensitive except the leading "generic" test, while
                // model checks are case-sensitive. Because && binds tighter than ||, brand and
                // device must both start with "generic" to count. Any Throwable leaves result
                // false.
                result =
                    if (checksum.startsWith("generic") || checksum.lowercase(Locale.getDefault())
                            .contains("vbox") ||
                        checksum.lowercase(Locale.getDefault()).contains("test-keys") ||
                        checksum.lowercase(Locale.getDefault()).contains("x86") ||
                        checksum.lowercase(Locale.getDefault()).contains(
                            "x64"
                        ) ||
                        checksum.lowercase(Locale.getDefault()).contains("x86_64")
                    ) {
                        true
                    } else Build.MODEL.contains("google_sdk") ||
                            Build.MODEL.contains("Emulator") ||
                            Build.MODEL.contains("emulator") ||
                            checksum.contains("emulator") ||
                            Build.MODEL.contains("Android SDK built for x86") ||
                            Build.MODEL.contains("x86") ||
                            Build.MODEL.contains("x64") ||
                            Build.MANUFACTURER.contains("Genymotion") ||
                            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
                            Build.PRODUCT == "google_sdk"
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return result
        }

        fun isPlayStoreInstalled(context: Context): Boolean {
            return try {
                // Only NameNotFoundException means absent; any other exception from the package
                // manager reaches the caller.
                context.packageManager.getPackageInfo("com.android.vending", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        fun isGooglePlayServicesAvailable(context: Context): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
            // Any status other than SUCCESS gives false, whether or not the user could resolve it.
            if (status != ConnectionResult.SUCCESS) {
                if (googleApiAvailability.isUserResolvableError(status)) {
                    googleApiAvailability.getErrorString(status)
                }
                return false
            }
            return true
        }
    }

    init {
        // Blocks construction; the functions are reached through the companion object, so
        // AppUtils() always throws.
        throw UnsupportedOperationException("u can't instantiate me...")
    }
}
