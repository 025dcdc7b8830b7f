/*
 * Turns one document image into a PassportResult: the preprocessing and scan endpoints are called
 * concurrently, then the scan's front, back and CyvaTec parts are mapped into result objects.
 * process extends CoroutineScope so both calls run as children of the caller's scope, which
 * DocumentScanRunner supplies along with a fallback for any thrown exception. Preprocessing
 * supplies quality flags and rotation; the scan supplies OCR fields and optional replacement
 * images.
 */
package app.passport

import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.model.Passport
import app.model.PassportBack
import com.calvitra.android.data.model.PersonMapper
import network.ListSection
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.RequestBody.Companion.asRequestBody

class DocumentScanProcessor(
    private val documentType: DocumentType,
    private val repository: PassportScanner,
    private val file: File,
    private val sessionToken: String,
    private val clientId: String,
    private val deviceId: String?,
    private val metadata: Map<String, Any?>,
    private val liveScan: Boolean,
) {
    suspend fun CoroutineScope.process(): PassportResult {
        // Sends to both Analytics and the tracker, only when getInstance returns one; metadata is
        // copied so the caller's map is untouched.
        if (documentType != DocumentType.CyvaTec) {
            val params = metadata.toMutableMap().apply {
                this["document_source"] = if (liveScan) "LIVE_SCAN" else "UPLOAD"
            }
            AnalyticsTracker2.getInstance()?.let { tracker ->
                val trackerParams = tracker.buildParams(params)
                Analytics.track("store_document_scan_metrics", trackerParams)
                tracker.logEvent("store_document_scan_metrics", trackerParams)
            }
        }
        // The one multipart part, built with no media type, is shared by both submitters.
        val fileBody = ListSection.createFormPart("document_content", file.name, file.asRequestBody(null))
        val type =
            when (documentType) {
                DocumentType.PassportFront -> "passport_front"
                DocumentType.PassportBack -> "passport_back"
                DocumentType.CyvaTec -> "visa_rp"
            }
        val nationality = repository.fetchNationality()
        // The !! throws when no auth token is stored; DocumentScanRunner catches that and falls
        // back.
        val token = repository.settings.getAuthToken()!!
        // Both requests start before anything is awaited, so they run in parallel; if either
        // fails, awaitAll rethrows and the enclosing scope cancels the other.
        val preprocess = async {
            DocumentDetailsSubmitter(
                repository,
                nationality,
                type,
                token,
                clientId,
                fileBody,
            ).submit()
        }
        val scanDetails = async {
            ScanDetailsSubmitter(
                repository,
                nationality,
                type,
                liveScan,
                token,
                clientId,
                deviceId,
                fileBody,
            ).submit()
        }
        val start = System.currentTimeMillis()
        awaitAll(preprocess, scanDetails)
        // Whole seconds by integer division, so a 2,750 ms wait records 2.
        val timeTaken = (System.currentTimeMillis() - start) / 1000
        // body() is null for an unsuccessful response, in which case all image-quality flags below
        // fall back to false and rotation to 0.
        val imageQuality = preprocess.await().body()
        // The second event copies metadata afresh, so it lacks document_source; response and blur
        // entries are added only when present.
        if (documentType != DocumentType.CyvaTec) {
            Analytics.track(
                "store_document_scan_metrics",
                metadata.toMutableMap().apply {
                    put("ocr_response_time", timeTaken)
                    scanDetails.await().body()?.let { put("ocr_response", it) }
                    imageQuality?.let { put("blur_image_flag", it.isBlur) }
                }
            )
        }
        // Destructures the scan body in front, back, CyvaTec order; a null body, such as from an
        // error response, throws here and reaches the runner's fallback.
        val (passportFront, passportBack, cyvaTecScan) = scanDetails.await().body()!!
        var passportFrontResult: PassportFrontResult? = null
        var passportBackResult: PassportBackResult? = null

        // Skipped only when all three parts are missing.
        if (passportFront == null && passportBack == null && cyvaTecScan == null)
            return ScanSkipped.NoResult

        // Angle comes from the preprocessing response and defaults to 0 when that response or its
        // orientation is missing.
        val fileRotationDegree = imageQuality?.orientation?.antiClockRotationDegree ?: 0f
        if (passportFront != null) {
            var passportImage = file
            // A front part without ocrResult still yields a Passport, with null fields and the
            // fetched nationality.
            val passport = Passport(
                companyBirthName = passportFront.ocrResult?.birthName,
                contactPrefix = null,
                countryOfBirth = passportFront.ocrResult?.countryOfBirth,
                gender = PersonMapper.getDomainGender(passportFront.ocrResult?.gender),
                nameHonorific = null,
                placeOfBirth = passportFront.ocrResult?.placeOfBirth,
                // Falls back to the fetched nationality when the scanned code matches no country
                nationality = Country.values()
                    .firstOrNull { it.alpha2Code.equals(passportFront.ocrResult?.nationality, ignoreCase = true) }
                    ?: nationality,
                dateOfBirth = passportFront.ocrResult?.dateOfBirth?.let {
                    // Dates are reformatted from dd/MM/yyyy to the display pattern dd MMM, yyyy;
                    // the same conversion repeats for issue and expiry dates.
                    AppUtils.convertDateFormat(
                        it,
                        "dd/MM/yyyy",
                        "dd MMM, yyyy"
                    )
                },
                passportCountryOfIssue = passportFront.ocrResult?.countryOfIssue,
                passportIssueDate = passportFront.ocrResult?.issueDate?.let {
                    AppUtils.convertDateFormat(
                        it,
                        "dd/MM/yyyy",
                        "dd MMM, yyyy"
                    )
                },
                passportExpiryDate = passportFront.ocrResult?.expiryDate?.let {
                    AppUtils.convertDateFormat(
                        it,
                        "dd/MM/yyyy",
                        "dd MMM, yyyy"
                    )
                },
                passportNumber = passportFront.ocrResult?.passportNumber,
                sessionToken = sessionToken,
            )
            // Blur, finger and glare flags come from the shared preprocessing result, while the
            // store-photo flag is specific to this side's scan.
            val passportQualityChecks = QualityChecks(
                isBlurDetected = imageQuality?.isBlur ?: false,
                isFingerDetected = imageQuality?.fingers ?: false,
                isGlareDetected = imageQuality?.glare ?: false,
                isStorePhotoDetected = passportFront.imageQuality?.storePhotoStatus ?: false
            )
            val frontImageData = passportFront.base64Image
            // A server-supplied image replaces the uploaded file; otherwise the file is kept and
            // rotated only for a positive angle.
            if (frontImageData != null) {
                passportImage = repository.saveBase64Image(frontImageData)
            } else if (fileRotationDegree > 0) {
                PassportScanner.rotateImage(file, fileRotationDegree)
            }
            passportFrontResult = PassportFrontResult(
                passport = passport,
                image = passportImage,
                qualityChecks = passportQualityChecks
            )
        }
        if (passportBack != null) {
            var passportBackImage = file
            val backImageData = passportBack.base64Image
            if (backImageData != null) {
                passportBackImage = repository.saveBase64Image(backImageData)
            } else if (fileRotationDegree > 0) {
                PassportScanner.rotateImage(file, fileRotationDegree)
            }
            // The back side contributes only the parents' names from OCR; code is always null.
            val passportBackData = PassportBack(
                fathersName = passportBack.ocrResult?.fathersName,
                mothersName = passportBack.ocrResult?.mothersName,
                sessionToken = sessionToken,
                code = null,
            )
            val passportBackQualityChecks = QualityChecks(
                isBlurDetected = imageQuality?.isBlur ?: false,
                isFingerDetected = imageQuality?.fingers ?: false,
                isGlareDetected = imageQuality?.glare ?: false,
                isStorePhotoDetected = passportBack.imageQuality?.storePhotoStatus ?: false
            )
            passportBackResult = PassportBackResult(
                passportBack = passportBackData,
                image = passportBackImage,
                qualityChecks = passportBackQualityChecks
            )
        }

        // Built even when the scan has no CyvaTec part, leaving both fields null; expiry is parsed
        // to a date, not reformatted.
        val cyvaTec = CyvaTec(
            documentType = cyvaTecScan?.ocrResult?.documentType,
            expiryDate = cyvaTecScan?.ocrResult?.expiryDate?.let {
                AppUtils.parseLocalDate(it, "dd/MM/yyyy")
            },
        )

        return PassportSuccess(
            passportFront = passportFrontResult,
            passportBack = passportBackResult,
            cyvaTec = cyvaTec,
        )
    }
}
