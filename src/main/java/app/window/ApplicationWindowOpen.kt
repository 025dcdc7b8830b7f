/*
 * A TravelOutcome holding an ETA in three units, two date strings and daysBefore.
 */
package app.window

data class ApplicationWindowOpen(
    val etaTimeMillis: Long,
    val etaInMinutes: Long,
    val etaInDays: Int,
    val etaDate: String,
    val etaDateMonth: String,
    val daysBefore: Int
) : TravelOutcome()
