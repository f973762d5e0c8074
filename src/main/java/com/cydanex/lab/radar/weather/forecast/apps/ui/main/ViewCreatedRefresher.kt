/*
 * Asks the given fragment's view model to reload its locations.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

private inline fun viewCreatedRefresher(fragment: LocationsFragment) = fragment.viewModel.refreshLocations()
