package app.visa.flow

/**
 * Pre-split ETA display parts. hour is read together with amPm.
 */
data class EtaTime(val day: Int, val month: String, val amPm: String, val hour: Int, val minute: Int)
