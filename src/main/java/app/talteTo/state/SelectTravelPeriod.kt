/*
 * Holds a travel-frame date string with processing and stay-validity day counts as an
 * AppComponent.
 */
package app.talteTo.state

data class SelectTravelPeriod(
    val travelFrameDate: String,
    val processingTimeDays: Int,
    val stayValidityDays: Int,
) : AppComponent
