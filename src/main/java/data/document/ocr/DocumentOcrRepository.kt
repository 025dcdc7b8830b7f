/*
 * Sends a document image to the OCR service and turns the reply into an OcrResult. scanDocument
 * takes the country code from the passed Country or else from fetchNationality, builds the
 * multipart fields plus the image part, and maps the HTTP status and first result detail to
 * success, unreadable, locked, offline or error. When a crop is requested, downloadToCacheFile
 * stores the cropped image in the app cache so the domain model can refer to it.
 */
package data.document.ocr

import android.content.Context
import app.checkout.models.SettingsStore
import app.checkout.models.SuccessResult
import app.core.CountryRepository
import app.checkout.models.Country
import app.model.Passport
import com.calvitra.android.data.model.toDomainModel
import java.io.File
import java.net.UnknownHostException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import net.zendezo.DocumentOcrService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentOcrRepository(
    private val context: Context,
    private val apiClient: DocumentOcrService,
    private val userPrefs: SettingsStore,
    private val profileSource: CountryRepository
) {
    suspend fun fetchNationality(): String? {
        val country = userPrefs.preferencesFlow().first()!!

        val countryProfileState = profileSource.profileFlow().first()

        // The passport nationality wins only when the profile state is a SuccessResult with a
        // nationality; otherwise the country from the stored settings supplies the alpha-3 code.
        return (countryProfileState as? SuccessResult)?.data?.let { it as Passport? }?.nationality?.alpha3Code
            ?: country.alpha3Code
    }

    suspend fun downloadToCacheFile(
        documentUrl: String?
    ): File {
        val response = apiClient.download(documentUrl)
        // A random UUID name gives each download its own file in the cache directory.
        val outputFile = File(context.cacheDir, "${UUID.randomUUID()}" + ".jpg")
        val copyingSuccessful = response.body()?.byteStream()?.use { input -> outputFile.outputStream().use { input.copyTo(it) } }
        return outputFile
    }

    /**
     * Make upload request to Document OCR and get a dto
     * if API step was sucessful, and convert it to a domain model
     */
    suspend fun scanDocument(
        imageFile: File,
        nationality: Country?,
        docId: String,
        addCrop: Boolean,
        docSide: AddressCreator?
    ): OcrResult {
        // Map parameters into multipart request body parts
        val nationalityValue = (nationality?.alpha3Code
            ?: fetchNationality()!!).lowercase(Locale.ROOT)
        // Each map key becomes a named multipart field; the "yes" flags ask for confidence values
        // and glare, blur, black-and-white, face and screen-capture checks.
        val requestParams = mutableMapOf<String, RequestBody>()
        requestParams["countryId"] = nationalityValue.toRequestBody(null)
        requestParams["documentId"] = docId.toRequestBody()
        requestParams["preferences.returnConfidence"] = "yes".toRequestBody(null)
        requestParams["qualityChecks.glare"] = "yes".toRequestBody(null)
        requestParams["qualityChecks.blur"] = "yes".toRequestBody(null)
        requestParams["qualityChecks.blackAndWhite"] = "yes".toRequestBody(null)
        requestParams["qualityChecks.face"] = "yes".toRequestBody(null)
        requestParams["qualityChecks.capturedFromScreen"] = "yes".toRequestBody(null)

        // Map image file into multipart body part
        val imageUploadPart = MultipartBody.Part.createFormData(
            "image",
            imageFile.name,
            imageFile.asRequestBody(null)
        )

        // Only the network call and response mapping sit inside the try; building the parts and
        // resolving the nationality happen before it.
        return try {
            // Get the response return it
            val response = apiClient.uploadDocument(
                map = requestParams,
                multipartBody = imageUploadPart
            )

            val statusCode = response.code()
            val responseBody = response.body()
            // Only the first detail entry is used; it is null when the body, result or details
            // list is missing or empty.
            val details = responseBody?.result?.details?.firstOrNull()

            when (statusCode) {
                200 -> {
                    when {
                        // For a passport back scan, any other detected type counts as unreadable,
                        // e.g. idType "passport" with PASSPORT_BACK gives unreadable.
                        docSide == AddressCreator.PASSPORT_BACK &&
                                details!!.idType != "passport_back" -> {
                            OcrResultConstants.unreadable
                        }
                        else -> {
                            val file = if (addCrop) {
                                downloadToCacheFile(details!!.croppedImageUrl)
                            } else {
                                null
                            }
                            OcrSuccess(
                                data = details!!
                                    .toDomainModel(file)
                            )
                        }
                    }

                }
                // Status 422 maps to unreadable and 423 to locked; any other status, including
                // other 2xx codes, gives OcrError.
                422 -> OcrResultConstants.unreadable
                423 -> OcrResultConstants.locked
                else -> {
                    OcrError()
                }
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> {
                    throw e
                }
                is UnknownHostException -> OcrOffline
                else -> {
                    e.printStackTrace()
                    OcrError()
                }
            }
        }
    }
}
