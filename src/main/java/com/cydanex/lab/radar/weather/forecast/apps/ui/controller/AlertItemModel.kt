/*
 * A detail row model whose equality compares the texts of title and value, so a styled string and
 * a plain one with the same characters count as equal.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * One detail of the weather (e.g. "Humidity" "64%"): its kind, label, shown value, an icon and how
 * far the icon is turned (the wind direction, in degrees).
 */
open class AlertItemModel(
    val metricType: MetricType,
    val title: CharSequence?,
    val value: CharSequence?,
    val icon: String? = null,
    val iconRotation: Int = 0
) {
    fun getRotation(): Int = iconRotation

    override fun equals(other: Any?): Boolean =
        other is AlertItemModel && other.metricType == metricType && other.title?.toString() == title?.toString() &&
            other.value?.toString() == value?.toString() && other.icon == icon && other.iconRotation == iconRotation

    /**
     * Uses only metricType and the value's text, both of which equals also checks, so equal models
     * always hash alike.
     */
    override fun hashCode(): Int = metricType.hashCode() * 31 + (value?.toString()?.hashCode() ?: 0)
}
