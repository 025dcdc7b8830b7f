/*
 * Loads a visa application's status and writes the display text, colour, ETA and label into shared
 * MutableState holders. The work is skipped when text and ETA are both set and no refresh was
 * asked for, and it needs an application id to continue. A non-null reply from fetchVisaStatus is
 * mapped by its status string and its ETA is formatted; a null reply falls back to the status and
 * ETA stored in postCheckout. refreshState is only read here and is never reset.
 */
package app.home

import U0.*
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.checkout.models.Country
import common.DateUtils.formatDateTime
import app.model.ApplicationInfo2 as APIResponse
import app.model.VisaStatus
import app.style.ColorPalette
import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.CoroutineScope

class VisaStatusUpdate(
    private val visaApplication: VisaApplication,
    private val statusTextState: MutableState<String?>,
    private val etaState: MutableState<String?>,
    private val refreshState: MutableState<Boolean>,
    private val fetchVisaStatus: suspend (String) -> APIResponse?,
    private val statusColorState: MutableState<Color>,
    private val statusLabelState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing to do when status and ETA are already known and no refresh was requested.
        if (statusTextState.value != null && etaState.value != null && !refreshState.value) {
            // If the ETA is still null after an update, this check does not pass and every later
            // call fetches again.
            return
        }
        // A null applicationId returns without changing any state, so earlier values stay in
        // place.
        val applicationId: String = visaApplication.applicationId
            ?:

            return

        val appInfo = fetchVisaStatus(applicationId)

        if (appInfo != null) {
            // Colour is set only for approved and additional_documents_required, and other
            // statuses keep the colour the state already held; for example, rejected sets the text
            // to Visa Decision Arrived and leaves the colour unchanged.
            statusTextState.value = when (appInfo.status) {
                "approved" -> {
                    statusColorState.value = ColorPalette.statusApproved
                    "Visa Approved"
                }

                "rejected" -> "Visa Decision Arrived"
                "additional_documents_required" -> {
                    statusColorState.value = U0.v_2.g
                    "Action Required"
                }

                "cancelled" -> "Visa Cancelled"
                "refunded" -> "Refunded"
                else -> "Visa In Process"
            }
            // Origin INDIA shows day, month and time, and every other origin shows day, month and
            // year.
            val etaFormat = if (visaApplication.originCountry == Country.INDIA) "dd MMM, h:mm a" else "dd MMM, yyyy"
            // A null eta sets etaState to null instead of keeping the old value.
            etaState.value = appInfo.eta?.let { formatDateTime(etaFormat, it) }
            statusLabelState.value = when (appInfo.status) {
                "approved" -> "Visa Approved On"
                else -> "Visa On"
            }
        } else {
            // With no reply, the stored post-checkout status decides: only APPROVED sets the
            // colour, REJECTED gives the decision text, and anything else reads as in process.
            statusTextState.value = when (visaApplication.postCheckout.status) {
                VisaStatus.APPROVED -> {
                    statusColorState.value = ColorPalette.statusApproved
                    "Visa Approved"
                }

                VisaStatus.REJECTED -> "Visa Decision Arrived"
                else -> "Visa In Process"
            }
            // The stored ETA is used as it is, with no formatting.
            etaState.value = visaApplication.postCheckout.eta
            statusLabelState.value = if (visaApplication.postCheckout.status == VisaStatus.APPROVED) "Visa Approved On" else "Visa On"
        }
    }
}
