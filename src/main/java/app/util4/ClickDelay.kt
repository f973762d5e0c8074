@file:JvmName("ClickDelay")

package app.util4

import android.view.View

/**
 * Kotlin form of ViewExtensionsKt.setOnClickDelay: a click runs [clickAction] unless the same
 * view was clicked within [delay] ms before.
 */
fun View.setOnClickDelay(delay: Long = 200, clickAction: () -> Unit) =
    ViewExtensionsKt.setOnClickDelay(this, delay, clickAction)
