/*
 * Holds what is needed to resume a visa application, whose application may be null.
 */
package app.explore

import app.checkout.models.Country
import com.calvitra.android.domain.model.VisaApplication

data class ResumeApplInfo(
    val application: VisaApplication?,
    val country: Country,
    val isPassportDone: Boolean,
    val eta: String,
)
