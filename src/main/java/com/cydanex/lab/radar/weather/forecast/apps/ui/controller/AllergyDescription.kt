package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

/**
 * Today's pollen levels (tree, grass, ragweed) as the allergy card writes them.
 */
class AllergyDescription(val tree: String?, val grass: String?, val ragweed: String?)
