/*
 * Sends the document image to the preprocessing endpoint with the country's alpha-2 code and
 * returns the raw Retrofit response unchecked.
 */
package app.passport

import app.checkout.models.Country
import com.calvitra.android.core.model.ImageQualityResults
import okhttp3.MultipartBody
import retrofit2.Response

class DocumentDetailsSubmitter(
    private val repository: PassportScanner,
    private val document: Country,
    private val documentType: String,
    private val token: String,
    private val clientId: String,
    private val fileBody: MultipartBody.Part
) {
    /**
     * The third argument is always false here.
     */
    suspend fun submit(): Response<ImageQualityResults> =
        repository.api.preprocessDocument(
            document.alpha2Code,
            documentType,
            false,
            token,
            clientId,
            fileBody
        )
}
