/*
 * Pairs an embassy's street address with its map coordinates.
 */
package app.afc.info

data class EmbassyInfo(
    val address: kotlin.String,
    val coordinates: Coordinates,
)
