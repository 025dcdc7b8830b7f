/*
 * A TravelOutcome variant holding an ETA in milliseconds, minutes and days, two display date
 * strings, and three day counts: days before, pre-ETA and revised pre-ETA.
 */
package app.window

data class ApplicationWindowClose(
    val etaInDays: Int,
    val daysBefore: Int,
    val revisedPreEtaInDays: Int,
    val etaTimeMillis: Long,
    val etaInMinutes: Long,
    val etaDate: String,
    val etaDateMonth: String,
    val preEtaInDays: Int
) : TravelOutcome() {
    // hashCode and toString use the field order, not the constructor order
    override fun hashCode(): Int {
        // Seeded with the Long hash, which folds the high and low 32 bits together, then
        // multiplied by 31 before each property is added. Int overflow wraps silently, and all
        // eight properties feed in.
        var result = etaTimeMillis.hashCode()
        result = result * 31 + etaInMinutes.hashCode()
        result = result * 31 + etaInDays
        result = result * 31 + etaDate.hashCode()
        result = result * 31 + etaDateMonth.hashCode()
        result = result * 31 + daysBefore
        result = result * 31 + revisedPreEtaInDays
        result = result * 31 + preEtaInDays
        return result
    }

    /**
     * Lists every property in the same order the hash uses.
     */
    override fun toString(): String =
        "ApplicationWindowClose(etaTimeMillis=$etaTimeMillis, etaInMinutes=$etaInMinutes, etaInDays=$etaInDays, " +
            "etaDate=$etaDate, etaDateMonth=$etaDateMonth, daysBefore=$daysBefore, " +
            "revisedPreEtaInDays=$revisedPreEtaInDays, preEtaInDays=$preEtaInDays)"
}
