package app.util3

import android.content.Context
import android.content.res.Configuration

/**
 * Whether the screen is large or extra large (a tablet rather than a phone).
 */
fun Context.isLargeScreen(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
