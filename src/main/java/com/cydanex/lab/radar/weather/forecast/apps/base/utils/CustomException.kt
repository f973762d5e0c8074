/*
 * An exception that carries a string resource id and builds its message on each read, using the
 * context from HttpClientFactory.get().
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.utils

import androidx.annotation.StringRes
import network.HttpClientFactory

class CustomException(
    @param:StringRes @field:StringRes
    var stringResId: Int,
) : Exception() {
    override val message: String?
        get() {
            // Int.MIN_VALUE means no string resource is attached
            return if (stringResId != Int.MIN_VALUE) {
                HttpClientFactory.get().context.getString(stringResId)
            } else {
                // Exception() was built without a message, so this fallback returns null.
                super.message
            }
        }
}
