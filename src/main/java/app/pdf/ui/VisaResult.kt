package app.pdf.ui

/**
 * What the visa viewer shows: the loaded PDF ([PdfSuccessResult]), or one of [VisaResultStates].
 */
sealed interface VisaResult

object VisaResultStates {
    /** The visa file could not be had. */
    object Error : VisaResult

    /** The visa file is still being fetched. */
    object Loading : VisaResult
}
