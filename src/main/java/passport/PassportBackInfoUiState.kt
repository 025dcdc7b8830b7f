/*
 * Pairs passport back data with the set of fields required for it.
 */
package passport

import app.model.PassportBack

internal data class PassportBackInfoUiState(
    val passportBack: PassportBack,
    val requiredFields: PassportBackRequiredFields,
)
