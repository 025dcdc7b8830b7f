/*
 * Holds one immutable snapshot of the post-checkout tracker: the trip, its travelers and the
 * selected one, visa process details, receipt, origin and destination countries, support phone,
 * and refund and application state.
 */
package app.checkout2

import app.checkout.models.Country
import app.model.PaymentReceipt
import app.model.Travel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.domain.model.VisaRequirement

data class CheckoutTrackerState(
    val travel: Travel?,
    val travelers: List<Traveler>,
    val processDetails: VisaRequirement.ProcessDetails?,
    val etaInHours: Int?,
    val destCountryCode: Country?,
    val receipt: PaymentReceipt?,
    val isLoading: Boolean,
    val selectedTraveler: Traveler?,
    val originCountry: Country?,
    val supportPhone: String?,
    val isAfc: Boolean,
    val isRefundRequested: Boolean,
    val reAppliedApplication: VisaApplication?,
    val isRefundEligible: Boolean,
    val application: VisaApplication?,
)
