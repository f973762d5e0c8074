/*
 * Checks for a browser offering Custom Tabs, and opens URLs with a plain ACTION_VIEW intent.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

/**
 * Opens web links: in a Custom Tab where a browser offers one, otherwise in the browser.
 */
object BrowserHelper {
    /**
     * Whether an installed browser supports Custom Tabs.
     */
    @JvmStatic
    fun hasCustomTabs(context: Context): Boolean = CustomTabsClient.getPackageName(context, null) != null

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets this start an activity from a context that is not an
        // activity, such as the application.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
