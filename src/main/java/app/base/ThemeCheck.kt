/*
 * Keeps one process-wide handle on the User Messaging Platform's consent status. getInstance
 * builds it once from the application context. loadForm asks the platform to update the status,
 * and only after that update succeeds asks it to load and show a form. Each branch ends in one
 * call to the listener, with an error or null. canRequestAds and isPrivacyOptionsRequired read
 * whatever status the last update left.
 */
package app.base

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The ad consent manager. MainActivity asks it to gather consent through the User Messaging
 * Platform on every start, and initialises ads only once canRequestAds is true.
 */
class ThemeCheck private constructor(context: Context) {

    /**
     * Fetched once per instance. Because the instance is built from the application context, this
     * object holds no activity.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /**
     * True once consent is obtained or not required.
     */
    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /**
     * True when the privacy options entry point must be offered.
     */
    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, then loads and shows the consent form if one is required.
     * The listener gets the form's or the request's error, or null.
     */
    fun loadForm(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        // Nothing is set on the builder, so the update request uses the library's default
        // parameters.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Runs only on the success branch of the update. The form's outcome goes to the
                // same listener as a failed update, so a caller sees a single callback whichever
                // way it ends.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    listener.consentGatheringComplete(formError)
                }
            },
            { requestError -> listener.consentGatheringComplete(requestError) }
        )
    }

    companion object {
        @Volatile
        private var instance: ThemeCheck? = null

        @JvmStatic
        fun getInstance(context: Context): ThemeCheck =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both passed the first null
                // check build only one instance. The application context is kept so that no
                // activity lives as long as the process.
                instance ?: ThemeCheck(context.applicationContext).also { instance = it }
            }
    }
}
