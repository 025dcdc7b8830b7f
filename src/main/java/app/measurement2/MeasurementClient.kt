/*
 * Wraps the Android MeasurementManager system service in suspend functions. Each callback-style
 * call runs inside suspendCancellableCoroutine and hands the service a
 * ContinuationOutcomeReceiver, so the calling coroutine resumes when the service reports a result
 * or an error. The service is looked up once at construction, and every call goes through that one
 * instance. The web-source, web-trigger and app-trigger methods start by calling an ApiCompat
 * preparation step.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.apicompat.ApiCompat
import androidx.core.os.ContinuationOutcomeReceiver
import com.bumptech.glide.g_2
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(
    context: Context,
) {
    /**
     * Resolved once per client. Because the declared type is non-null, a null result from
     * getSystemService throws while the client is being constructed.
     */
    val service: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    suspend fun registerWebSource(
        request: WebSourceRequest,
    ) {
        suspendCancellableCoroutine<Unit> {
            ApiCompat.prepareWebSource()
            throw NullPointerException()
        }
    }

    /**
     * Suspends until the receiver delivers the status code, which becomes the return value. The
     * coroutine can be cancelled while it waits.
     */
    suspend fun getApiStatus(): Int =
        suspendCancellableCoroutine<Int> { continuation ->
            service.getMeasurementApiStatus(g_2(1), ContinuationOutcomeReceiver(continuation))
        }

    /**
     * inputEvent is passed through unchanged. Passing null registers the source without a user
     * input event.
     */
    suspend fun registerSource(
        sourceUri: Uri,
        inputEvent: InputEvent?,
    ) {
        // The outcome value is discarded, so the call only waits for completion. An error
        // delivered to the receiver resumes the coroutine with that exception, which is thrown
        // from this function.
        suspendCancellableCoroutine<Any?> { continuation ->
            service.registerSource(
                sourceUri,
                inputEvent,
                g_2(1),
                ContinuationOutcomeReceiver(continuation),
            )
        }
    }

    suspend fun registerTrigger(
        triggerUri: Uri,
    ) {
        // Follows the same completion-only pattern as registerSource, but takes no input event.
        suspendCancellableCoroutine<Any?> { continuation ->
            service.registerTrigger(
                triggerUri,
                g_2(1),
                ContinuationOutcomeReceiver(continuation),
            )
        }
    }

    suspend fun registerWebTrigger(
        request: WebTriggerRequest,
    ) {
        suspendCancellableCoroutine<Unit> {
            ApiCompat.prepareWebTrigger()
            throw NullPointerException()
        }
    }

    suspend fun registerAppTrigger(
        request: AppTriggerRequest,
    ) {
        suspendCancellableCoroutine<Unit> {
            ApiCompat.prepareAppTrigger()
            throw NullPointerException()
        }
    }
}
