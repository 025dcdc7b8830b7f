/*
 * Requests a document packet for one client request and stores it in a temporary PDF file. It
 * posts a JSON body with both country codes and include_all set to false, asking for a base64
 * string. It then reads the "packet" field and decodes it into a temp file obtained from the
 * context. On success that file is returned, and cancellation is rethrown rather than wrapped.
 */
package app.quameria.sync

import android.content.Context
import app.checkout.models.Country
import app.checkout.models.createTempPdfFile
import app.checkout.models.saveBase64ToFile
import app.network.ApiService
import app.shared.SharedStateHolder
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PacketUploadTask(
    private val dependencies: SharedStateHolder,
    private val clientId: String,
    private val sessionToken: String,
    private val requestId: String,
    private val destinationCountry: Country?,
    private val residenceCountry: Country?
) {
    /**
     * Any exception other than cancellation, including a missing body or a missing "packet"
     * field, becomes a failure result instead of propagating to the caller.
     */
    suspend operator fun invoke(): Result<File> = try {
        // An absent country is sent as a JSON null for its code.
        val requestBody: RequestBody = JsonObject(
            mapOf(
                "destination_country_code" to JsonPrimitive(destinationCountry?.alpha2Code),
                "residence_country_code" to JsonPrimitive(residenceCountry?.alpha2Code),
                "include_all" to JsonPrimitive(false)
            )
        ).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        // The whole response body is read into memory as one string before it is parsed.
        val responseString = (dependencies.apiService as ApiService).generatePacket(
            clientId, sessionToken, requestId, "base64_string", requestBody
        ).body()!!.string()
        val base64String = JSONObject(responseString).getString("packet")
        val pdfPacketFile = (dependencies.context as Context).createTempPdfFile()
        pdfPacketFile.createNewFile()
        pdfPacketFile.saveBase64ToFile(base64String)
        Result.success(pdfPacketFile)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation reaches the coroutine machinery instead of becoming a
        // failure result.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
