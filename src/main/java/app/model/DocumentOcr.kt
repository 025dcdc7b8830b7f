/*
 * Bundles OCR fields, cropped image URL, an optional local file and quality flags.
 */
package app.model

import java.io.File

data class DocumentOcr(
    val documentType: String,
    val ocrResult: ExtractedFields,
    val croppedImageUrl: String,
    val imageFile: File?,
    val qualityChecks: QualityChecks
)
