/*
 * Wraps a ScanResult so OCR output can be delivered as an ApplyResult.
 */
package app.passport.scan

data class Ocr(val result: ScanResult) : ApplyResult
