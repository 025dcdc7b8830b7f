/*
 * Failure variant of OcrResult, with an optional message, absent by default.
 */
package data.document.ocr

data class OcrError(
    val message: String? = null
) : OcrResult()
