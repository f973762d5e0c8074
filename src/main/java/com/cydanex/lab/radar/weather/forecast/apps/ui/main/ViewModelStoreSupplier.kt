/*
 * Returns the view-model store of the lazily resolved owner; the owner is created on the first
 * call and reused afterwards.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
