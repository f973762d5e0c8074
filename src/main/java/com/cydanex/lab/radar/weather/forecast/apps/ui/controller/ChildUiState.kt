package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * The setup screen's state: whether the device location is being looked up.
 */
data class ChildUiState(val loading: Boolean = false)
