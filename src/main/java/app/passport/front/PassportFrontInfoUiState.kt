/*
 * Pairs a passport with flags that say which of its fields are required.
 */
package app.passport.front

import app.model.Passport

data class PassportFrontInfoUiState(
    val passport: Passport,
    val requiredFields: RemoteApplicant,
)
