package com.cydanex.lab.radar.weather.forecast.apps.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in the scope of the fragment's view, so it ends when the view is destroyed.
 * Null when the fragment has no view yet or any more.
 */
fun Fragment.launchWithView(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job? = runCatching { viewLifecycleOwner.lifecycleScope }.getOrNull()?.launch(context, block = block)
