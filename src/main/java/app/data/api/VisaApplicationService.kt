package app.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls on the functions host, authorised by the Firebase ID token of the client it is created
 * from. Callers judge the outcome by the status alone.
 */
interface VisaApplicationService {

    @POST("refundInsurance")
    suspend fun refundInsurance(@Query("applicationId") applicationId: String): Response<ResponseBody>

    /** Hands the Gmail server auth code from the flight/hotel scan step to the functions host. */
    @POST("scanFlightHotelEmails")
    suspend fun fetch(@Query("serverAuthCode") key: String): Response<ResponseBody>
}
