package app.passport.scan

/**
 * An event the scan screen applies to its state; [Ocr] carries a finished scan.
 */
sealed interface ApplyResult
