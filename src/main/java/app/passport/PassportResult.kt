package app.passport

/**
 * What one passport scan gives: [Success] with the pages read, or [ScanSkipped] when nothing
 * usable came back.
 */
sealed class PassportResult

typealias PassportSuccess = Success

sealed class ScanSkipped : PassportResult() {
    /** The reply held no front, back or permit. */
    object NoResult : ScanSkipped()

    /** The remote scan of a residence permit failed. */
    object CyvaTec : ScanSkipped()

    /** The local OCR gave no result. */
    companion object Default : ScanSkipped()
}
