package net.zendezo

import com.calvitra.android.data.model.DocumentOcrResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Identity-document OCR. The status code carries the outcome (200 read, 422 unreadable, 423
 * locked), so both calls return Response.
 */
interface DocumentOcrService {

    @Multipart
    @POST("readId")
    suspend fun uploadDocument(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part multipartBody: MultipartBody.Part
    ): Response<DocumentOcrResponse>

    /** Fetches a file by absolute URL, such as the cropped image the upload answer names. */
    @Streaming
    @GET
    suspend fun download(@Url url: String?): Response<ResponseBody>
}
