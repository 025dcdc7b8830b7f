/*
 * Turns passport images into scan results and checks stored passport images for quality problems.
 * buildPassportResult sends a local image to the OCR repository and maps a successful read into a
 * Success whose front or back part is filled according to the document type. verifyPassportImage
 * takes the first passport from the country repository's request flow, resolves and downloads its
 * image into the cache directory, and uploads it for preprocessing to read the blur, fingers and
 * glare flags. The remaining helpers read the nationality, and write decoded or rotated bitmaps as
 * JPEG files.
 */
package app.passport

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.SettingsStore
import app.checkout.models.SuccessResult
import app.core.CountryRepository
import app.dispatch3.TaggedHolder
import app.input.TaggedHandler
import app.model.Passport
import app.model.PassportBack
import app.network.ApiService
import app.work.ClientHolder
import data.document.ocr.DocumentOcrRepository
import data.document.ocr.OcrSuccess
import java.io.File
import java.util.UUID
import app.checkout.getStore
import app.checkout.models.indexedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import net.zendezo.DownloadSuspendFunction
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class PassportScanner(
    val api: ApiService,
    private val sessionProvider: SettingsStore,
    private val dataSource: CountryRepository,
    val settings: TaggedHandler,
    private val uploader: DocumentOcrRepository,
    private val context: Context,
    private val imageLoader: TaggedHolder,
    private val fileWriter: ClientHolder,
) {

    // The saved passport's nationality wins over the stored country.
    suspend fun fetchNationality(): Country {
        // The stored country is read before the passport, so an empty or null country throws even
        // when the passport's nationality would have been returned.
        val country = sessionProvider.countryFlow().first()!!
        val passport = fetchLatestPassport()
        return passport?.nationality ?: country
    }

    /**
     * The same file and path feed both the front and the back result, and docType decides which of
     * the two gets OCR data. For example, PassportBack yields a null front passport and a filled
     * PassportBack.
     */
    suspend fun buildPassportResult(file: File, docType: DocumentType, path: String): PassportResult {
        val ocr = uploader.scanDocument(
            docId = "passport",
            imageFile = file,
            nationality = null,
            docSide = null,
            addCrop = false
        )
        // Every outcome other than OcrSuccess collapses into ScanSkipped, and its details are not
        // passed on.
        return when (ocr) {
            is OcrSuccess -> {
                val result = ocr.data
                // MRZ values come first. Birth date, passport number and expiry date fall back to
                // the visual OCR field when the MRZ string is blank, so an MRZ dateOfBirth of ""
                // uses ocrResult.dateOfBirth. Gender and nationality fall back only when the MRZ
                // value is null. QualityChecks here are fixed to all false, because no check is
                // run.
                Success(
                    passportFront = PassportFrontResult(
                        passport = if (docType.isPassportFront()) Passport(
                            firstName = result.ocrResult.firstName,
                            middleName = result.ocrResult.middleName,
                            lastName = result.ocrResult.lastName,
                            gender = result.ocrResult.mrzResult.gender ?: result.ocrResult.gender,
                            null,
                            birthPlace = result.ocrResult.placeOfBirth,
                            birthDate = result.ocrResult.mrzResult.dateOfBirth.takeIf { it.isNotBlank() }
                                ?: result.ocrResult.dateOfBirth,
                            nationality = result.ocrResult.mrzResult.nationality ?: result.ocrResult.nationality,
                            passportNumber = result.ocrResult.mrzResult.idNumber.takeIf { it.isNotBlank() } ?: result.ocrResult.idNumber,
                            issueDate = result.ocrResult.dateOfIssue,
                            expiryDate = result.ocrResult.mrzResult.dateOfExpiry.takeIf { it.isNotBlank() } ?: result.ocrResult.dateOfExpiry,
                            placeOfIssue = result.ocrResult.placeOfIssue,
                            image_url = path,
                            null,
                        ) else null,
                        image = file,
                        qualityChecks = QualityChecks(false, false, false, false)
                    ),
                    passportBack = PassportBackResult(
                        passportBack = if (docType == DocumentType.PassportBack) PassportBack(
                            fatherName = result.ocrResult.fatherName,
                            motherName = result.ocrResult.motherName,
                            image_url = path
                        ) else null,
                        image = file,
                        qualityChecks = QualityChecks(false, false, false, false)
                    ),
                    cyvaTec = null,
                )
            }
            else -> ScanSkipped
        }
    }

    /**
     * Null when the flow completes without emitting, or when its first value is not a
     * SuccessResult.
     */
    private suspend fun fetchLatestPassport(): Passport? {
        return (dataSource.requestFlow().firstOrNull() as? SuccessResult<Passport>)?.data
    }

    /**
     * The parameter holds Base64 text, not a path. Base64.decode throws IllegalArgumentException
     * on malformed input.
     */
    fun saveBase64Image(file: String): File {
        // A random UUID name gives each call its own cache file, so earlier images are not
        // overwritten.
        val imageFile = File(context.cacheDir, "${UUID.randomUUID()}.jpg")
        val decodedBytes = Base64.decode(file, Base64.DEFAULT)
        AppUtils.saveBitmapAsJpeg(
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size),
            file = imageFile
        )
        return imageFile
    }

    // Returns true when the stored passport image fails any of the quality checks.
    suspend fun verifyPassportImage(): Boolean {
        // A missing passport, a missing or unresolvable image URL, a null response body and any
        // thrown exception all give false, the same value as an image that passed every check.
        return try {
            // Unlike fetchLatestPassport, first() throws on an empty flow, and the catch below
            // turns that into false.
            val passport = (dataSource.requestFlow().first() as? SuccessResult<Passport>)?.data ?: return false
            val imageUrl = passport.image_url?.let { imageLoader.getDownloadUrl(it).getOrNull() } ?: return false
            val imageFile = File(context.cacheDir, "${UUID.randomUUID()}.jpg").also { it.createNewFile() }
            // The download's return value is not inspected, so the upload below runs whatever the
            // file holds afterward.
            withContext(Dispatchers.IO) {
                downloadFile(
                    url = imageUrl.toString(),
                    clientHolder = fileWriter,
                    targetFile = imageFile
                )
            }
            // The image is always sent as passport_front, not as a live scan, in the multipart
            // field document_content.
            val request = api.preprocessDocument(
                null,
                documentType = "passport_front",
                isLiveScan = false,
                null,
                null,
                image = imageFile.createFilePart(name = "document_content")
            )
            val qualityChecks = request.body()
            qualityChecks?.run {
                // True when any one of the three flags is set.
                isBlur || fingers || glare
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Overwrites the given file in place. The angle is negated before postRotate, so an angle
         * of 90 turns the image 90 degrees counter-clockwise.
         */
        fun rotateImage(file: File, angle: Float) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val matrix = Matrix()
            matrix.postRotate(-angle)
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            AppUtils.saveBitmapAsJpeg(
                bitmap = rotated,
                file = file
            )
        }
    }

}

/** The citizen country as stored, null when none is set (SettingsMappingCollector case 1). */
private fun SettingsStore.countryFlow(): Flow<Country?> = dataStore(context).getStore().indexedFlow(1, this)

/** Writes what [url] serves into [targetFile] through the app's HTTP client; SuccessResult or ErrorResult. */
@Suppress("UNCHECKED_CAST")
private suspend fun downloadFile(url: String, clientHolder: ClientHolder, targetFile: File): Any? = coroutineScope {
    (DownloadSuspendFunction(url, clientHolder, targetFile, null) as suspend CoroutineScope.() -> Any?)(this)
}

/**
 * Builds a form part under the given field name, using the file's own name as the filename and
 * sending no media type.
 */
private fun File.createFilePart(name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, this.name, asRequestBody(null))
