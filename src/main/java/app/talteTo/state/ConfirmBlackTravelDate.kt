/*
 * Holds an ETA date string with processing and stay-validity day counts as an AppComponent.
 */
package app.talteTo.state

data class ConfirmBlackTravelDate(
    val etaDate: String,
    val processingTimeDays: Int,
    val stayValidityDays: Int,
): AppComponent {

}
