/*
 * Adapts one fixed fragment to a no-argument function type, so it fits where a fragment producer
 * lambda is expected.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import androidx.fragment.app.Fragment

/**
 * 返回构造时传入的 Fragment 对象
 */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
