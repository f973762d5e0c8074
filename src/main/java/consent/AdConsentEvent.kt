/*
 * Carries whether ads may be requested, and reads that answer afresh from the User Messaging
 * Platform's consent information for the app context.
 */
package consent

import app.util.AppContextHolder
import com.google.android.ump.UserMessagingPlatform

/**
 * The ad consent state, posted on the event bus when the user answers the consent question.
 */
class AdConsentEvent(val canRequestAds: Boolean) {
    companion object {
        /**
         * Whether ads may be requested under the consent given so far.
         */
        @JvmStatic
        fun current(): Boolean =
            UserMessagingPlatform.getConsentInformation(AppContextHolder.INSTANCE.getAppContext()).canRequestAds()
    }
}
