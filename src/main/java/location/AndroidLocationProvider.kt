package location

import helpers.WelcomeBindingBase

/**
 * The location provider of a device without Google's geocoding: places are named as the forecast
 * source names them.
 */
class AndroidLocationProvider : WelcomeBindingBase()
