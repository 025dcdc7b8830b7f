/*
 * Holds the display values for one visa application status, including the application itself,
 * traveler count, country, ETA, outcome flags and delay text.
 */
package app.explore

import app.checkout.models.Country
import com.calvitra.android.domain.model.VisaApplication

data class ApplStatus(
    val application: VisaApplication,
    val travelerCount: Int,
    val country: Country,
    val eta: String,
    val isApproved: Boolean,
    val isRejected: Boolean,
    val isDocumentUpload: Boolean,
    val isOnTime: Boolean,
    val delayedBy: String,
    val isQuameriaPostCheckoutSupported: Boolean,
)
