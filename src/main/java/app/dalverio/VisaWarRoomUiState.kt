/*
 * Holds a person, an optional threat-level start time, and whether SyviVia is shown.
 */
package app.dalverio

internal data class VisaWarRoomUiState(
    val customer: WarRoomPerson,
    val threatLevel2StartTime: Long?,
    val isSyviViaShown: Boolean,
)
