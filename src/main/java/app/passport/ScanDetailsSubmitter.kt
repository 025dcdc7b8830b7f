/*
 * Sends the document image to the scan endpoint with country code, type and live-scan flag,
 * returning the raw Retrofit response.
 */
package app.passport

import app.checkout.models.Country
import com.calvitra.android.core.model.PassportOcrResponse
import okhttp3.MultipartBody
import retrofit2.Response

class ScanDetailsSubmitter(
    private val repository: PassportScanner,
    private val document: Country,
    private val documentType: String,
    private val liveScan: Boolean,
    private val token: String,
    private val clientId: String,
    private val deviceId: String?,
    private val fileBody: MultipartBody.Part
) {
    /**
     * The sixth argument flags whether a device id exists, so a null deviceId sends false followed
     * by null.
     */
    suspend fun submit(): Response<PassportOcrResponse> =
        repository.api.scanPassport(
            document.alpha2Code,
            documentType,
            liveScan,
            token,
            clientId,
            deviceId != null,
            deviceId,
            fileBody
        )
}
