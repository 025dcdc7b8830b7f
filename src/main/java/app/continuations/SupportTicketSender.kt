/*
 * Creates support tickets and posts follow-up ticket messages through two suspending calls, each
 * sending one request and never retrying. createTicket builds a body from the caller's fields and
 * the session identity, posts it through ticketApi, and returns a Result that holds the ticket id
 * when one can be read. sendTicketMessage sends the message through supportApi and reports
 * SuccessResult or ErrorResult. Both rethrow cancellation and log any other exception through
 * ErrorLogger. The session is read on every createTicket call, and no state is kept between calls.
 */
package app.continuations

import app.afc.AfcShippingApi
import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import app.checkout.models.UiUtils
import app.input.TaggedHandler
import app.log2.ErrorLogger
import app.network.ApiService
import app.support.email.QueryType
import java.util.concurrent.CancellationException
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

public class SupportTicketSender(
    private val session: TaggedHandler,
    private val supportApi: ApiService,
    private val ticketApi: AfcShippingApi,
) {
    @JvmName("createTicket")
    public suspend fun createTicket(
        applicationId: String?,
        email: String?,
        subject: String,
        message: String,
        requestType: QueryType,
    ): Result<String?> {
        return try {

            // An explicit email wins; otherwise the session's getUserId value is used, and when
            // both are null the email key is left out of the body.
            val uEmail = email ?: session.getUserId()
            // user_id is always present; a null getCurrentUid makes !! throw, which the outer
            // catch logs and returns as a failure.
            val body = mutableMapOf<String, Any>(
                "user_id" to session.getCurrentUid()!!,
            ).also {
                // A null applicationId drops the key instead of sending a null value.
                if (applicationId != null) {
                    it["application_id"] = applicationId
                }
                if (uEmail != null) {
                    it["email"] = uEmail
                }
                it["subject"] = subject
                it["message"] = message
                // As an expression, this when must cover every QueryType, so a new QueryType value
                // will not compile until it gets a wire string here.
                it["request_type"] = when (requestType) {
                    QueryType.GeneralQuestion -> "general_question"
                    QueryType.VisaStatusUpdate -> "visa_status_update"
                    QueryType.IncorrectVisaInfo -> "incorrect_visa_info"
                    QueryType.Refund -> "refund"
                    QueryType.DeleteAccount -> "delete_account"
                    QueryType.Other -> "other"
                }
            }

            val responseObj = ticketApi.createSupportTicket("YOUR_SUPPORT_API_KEY", body)
            // Only a non-2xx status fails here, and it returns directly without going through the
            // catch, so nothing is logged.
            if (!responseObj.raw().isSuccessful) return Result.failure(Exception("Failed to create a ticket"))
            // An unreadable body still counts as success, just without a ticket id
            val ticketId = try {
                // A null body also lands in the inner catch through !! and gives a null id.
                UiUtils.getStringOrNull("ticket_id", JSONObject(responseObj.body()!!.string()))
            } catch (e: Exception) {
                null
            }
            Result.success(ticketId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e // cancellation must propagate

            // Any other exception from building the body or calling ticketApi is logged, then
            // returned as the failure.
            ErrorLogger.logError(e, "Failed to create a ticket")
            Result.failure(e)
        }
    }

    /**
     * Any Exception other than cancellation comes back as ErrorResult(null) instead of propagating, and success carries
     * Unit.
     */
    public suspend fun sendTicketMessage(applicationId: String, message: String): Any {
        return try {
            // The message becomes a RequestBody with no media type, keyed by ticket_message.
            val body = mutableMapOf(
                "ticket_message" to message.toRequestBody(),
            )

            val responseObj = supportApi.requestCallback(applicationId, body)
            // Only the HTTP status decides the outcome; the response body is never read.
            if (responseObj.raw().isSuccessful) SuccessResult(Unit) else ErrorResult(null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e // cancellation must propagate

            ErrorLogger.logError(e, "Failed to send a ticket message")
            ErrorResult(null)
        }
    }
}
