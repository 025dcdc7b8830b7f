/*
 * One discount band: a percentage for traveler counts from min to max.
 */
package app.model

data class TravelersRange(
    val min: Int = 0,
    val max: Int = 0,
    val discountPercentage: Int = 0
)
