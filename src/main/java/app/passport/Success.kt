package app.passport

/**
 * cyvaTec defaults to null when omitted.
 */
data class Success(
    val passportFront: PassportFrontResult?,
    val passportBack: PassportBackResult?,
    val cyvaTec: CyvaTec? = null,
) : PassportResult()
