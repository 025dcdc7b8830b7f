package app.passport.front

/**
 * Which passport front fields the visa requires, as RequiredFieldsMapper reads them.
 */
data class RemoteApplicant(
    val lastNameRequired: Boolean,
    val validityRequired: Boolean,
    val middleNameRequired: Boolean,
    val maritalStatusRequired: Boolean
)
