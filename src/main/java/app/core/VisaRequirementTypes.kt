package app.core

import app.checkout.models.ApplicationStep
import com.calvitra.android.domain.model.VisaRequirement

/** The steps these requirement components stand for, by their server keys; unknown keys are left out. */
fun List<VisaRequirement.Requirement>.toVisaRequirementTypes(): List<ApplicationStep> =
    mapNotNull { requirement -> ApplicationStep.entries.firstOrNull { it.name.equals(requirement.key, ignoreCase = true) } }
