package app.passport

import app.checkout.models.AppUtils
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Reads one document image. A passport page goes through [passportUseCase]'s OCR; a residence permit goes to the
 * app backend's OCR for the traveller, with [extractionHint] as the path to keep its crop at. A permit the backend
 * cannot read is skipped, as DocumentScanRunner does; a reply without a permit gives ScanSkipped.NoResult.
 */
suspend fun runDocumentScanToUseCase(
    type: DocumentType,
    passportUseCase: PassportScanner?,
    cyvaTecUseCase: PassportScanner?,
    image: File,
    source: String,
    travelerId: String,
    extractionHint: String?,
    extras: List<Any?>,
    retry: Boolean,
): PassportResult {
    if (type != DocumentType.CyvaTec) return passportUseCase!!.buildPassportResult(image, type, source)
    val scanner = cyvaTecUseCase!!
    return try {
        val part = MultipartBody.Part.createFormData("document_content", image.name, image.asRequestBody(null))
        val reply = ScanDetailsSubmitter(scanner, scanner.fetchNationality(), "visa_rp", false, scanner.settings.getAuthToken()!!,
            travelerId, extractionHint, part).submit().body()!!
        val permit = reply.cyvaTec?.ocrResult ?: return ScanSkipped.NoResult
        Success(null, null, CyvaTec(permit.documentType, permit.expiryDate?.let { AppUtils.parseLocalDate(it, "dd/MM/yyyy") }))
    } catch (e: Exception) {
        ScanSkipped.CyvaTec
    }
}
