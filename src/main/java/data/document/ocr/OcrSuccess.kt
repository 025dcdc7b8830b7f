/*
 * Success variant of OcrResult, wrapping the recognised document's domain model.
 */
package data.document.ocr

import app.model.DocumentOcr

data class OcrSuccess(
    val data: DocumentOcr
): OcrResult()
