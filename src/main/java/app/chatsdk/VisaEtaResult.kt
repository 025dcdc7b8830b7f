package app.chatsdk

import app.checkout.models.Country
import java.time.LocalDateTime

/**
 * Visa ETA result for a single destination.
 */
data class VisaEtaResult(
    val country: Country?,
    val visaEta: LocalDateTime?,
    val earliestApplyOn: LocalDateTime?,
    val applyDelaySeconds: Long,
    val applyWindowSeconds: Long?,
    val pinCode: String?,
    val pickupDate: String?,
    val isAppointment : Boolean
)
