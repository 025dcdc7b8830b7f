package app.model

/**
 * A point given by its x and y coordinates.
 */
data class Point(val x: Double, val y: Double)
