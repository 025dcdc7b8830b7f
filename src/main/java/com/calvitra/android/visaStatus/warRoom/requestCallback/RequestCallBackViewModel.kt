/*
 * Requests an express callback for the current application and turns the reply into a
 * CallbackRequestResult. The companion function reads the user id from the store and the
 * application id from applicationIdFlow, so that flow must be set before the call. It then posts
 * both ids, waits, and maps the body. Any exception, including a missing id, yields a fixed
 * failure result.
 */
package com.calvitra.android.visaStatus.warRoom.requestCallback

import androidx.lifecycle.ViewModel
import api.AtlysAfcApi
import com.calvitra.android.core.model.ExpressCallbackResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import requestcallback.CallbackRequestResult
import session.UserStore
import timber.log.Timber

class RequestCallBackViewModel(
    val preferenceStore: UserStore,
    val calvitraAfcApi: AtlysAfcApi, // network client
) : ViewModel() {

    val travelerIdFlow = MutableStateFlow<String?>(null)
    val applicationIdFlow = MutableStateFlow<String?>(null)

    val _loadingState = MutableSharedFlow<Boolean>()

    val callbackResultState = MutableSharedFlow<CallbackRequestResult>()


    companion object {
        // Takes the model as an argument because it lives in the companion, and returns the result
        // to the caller instead of emitting it.
        suspend fun submitCallbackRequest(
            model: RequestCallBackViewModel
        ): CallbackRequestResult {
            return try {

                // Each !! throws when its value is null, and the catch below turns that into the
                // failure result.
                val userId = model.preferenceStore.getUserId()!!
                val applicationId = model.applicationIdFlow.value!!

                val response = model.calvitraAfcApi.requestExpressCallback(
                    "oiGr5rHYDOioGuSM8opvqe4TtCidBRb4",
                    mutableMapOf(
                        "userId" to userId,
                        "applicationId" to applicationId
                    )
                )

                val body: ExpressCallbackResponse? = response.body()
                // The pause runs after the reply and before the result is built, so a successful
                // call takes at least 2.8 s.
                delay(2800L)
                // A null body gives success false with a null title and text.
                val message = body?.message
                // Success only when the body names the scheduled call. Title and body text may
                // still be null.
                CallbackRequestResult(
                    body?.next_call_scheduled_at != null,
                    message?.header,
                    message?.body
                )

            } catch (e: Exception) {
                Timber.e(e)
                // The same fixed title and text cover every thrown error, from a missing id to a
                // failed request.
                CallbackRequestResult(
                    false,
                    "Failed to request callback",
                    "We were not able to schedule a callback request. Please try again later."
                )
            }
        }
    }
}
