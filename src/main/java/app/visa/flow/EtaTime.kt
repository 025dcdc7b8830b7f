package app.visa.flow

/**
 * Pre-split ETA display parts. hour is read together with amPm.
 */
data class EtaTime(val month: String, val day: Int, val hour: Int, val minute: Int, val amPm: String)
