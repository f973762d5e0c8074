/*
 * Compares with Kotlin's ==, so non-null values decide equality through their equals.
 */
package com.cydanex.lab.radar.weather.forecast.apps.util

/**
 * Null-safe equality: two nulls are equal, a null and a value are not.
 */
object TextEquality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
