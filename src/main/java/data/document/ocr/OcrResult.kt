package data.document.ocr

/**
 * The outcome of sending one document image to the OCR service.
 */
sealed class OcrResult

// The service could not read the document (422, or a passport back that came back as another side).
object OcrUnreadable : OcrResult()

// The service refused further scans for now (423).
object OcrLocked : OcrResult()

// No network reached the service.
object OcrOffline : OcrResult()

object OcrResultConstants {
    @JvmField
    val unreadable: OcrResult = OcrUnreadable

    @JvmField
    val locked: OcrResult = OcrLocked
}
