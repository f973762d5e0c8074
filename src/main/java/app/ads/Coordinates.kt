package app.ads

/**
 * A map position in degrees, handed to a BaseScreen through setCoordinates.
 */
data class Coordinates(val latitude: Double, val longitude: Double)
