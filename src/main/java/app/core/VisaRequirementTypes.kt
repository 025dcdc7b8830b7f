package app.core

import app.checkout.models.ApplicationStep
import com.calvitra.android.domain.model.VisaRequirement

/** The step each document key of the server's components asks for (the keys DocumentType and the country page name). */
private val stepsByKey = mapOf(
    "photo" to ApplicationStep.SELFIE,
    "passport" to ApplicationStep.APPOINTMENT_PASSPORT,
    "passport_back" to ApplicationStep.COMMERCIAL_PASSPORT,
    "us_uk_quameria_visa" to ApplicationStep.EXTERNAL_APPOINTMENT,
    "travel_itinerary" to ApplicationStep.SOAR_APPOINTMENT,
    "flight_details" to ApplicationStep.SOAR_APPOINTMENT,
    "hotel_details" to ApplicationStep.SOAR_APPOINTMENT,
)

/** The steps these requirement components stand for, by their server keys; unknown keys are left out. */
fun List<VisaRequirement.Requirement>.toVisaRequirementTypes(): List<ApplicationStep> =
    mapNotNull { requirement -> stepsByKey[requirement.key] ?: ApplicationStep.entries.firstOrNull { it.name.equals(requirement.key, ignoreCase = true) } }
