/*
 * Picks view-model creation extras by precedence: an explicit producer first, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer was given, and only owners implementing
     * HasDefaultViewModelProviderFactory contribute extras.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}
