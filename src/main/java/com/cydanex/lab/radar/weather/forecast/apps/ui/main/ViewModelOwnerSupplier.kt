/*
 * Wraps an owner-producing function and calls it again on every invoke, caching nothing.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = supplier()
}
