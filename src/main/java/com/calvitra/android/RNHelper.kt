/*
 * Acts as a React Native native module that JavaScript calls by name. Most methods wrap their
 * arguments in an event object and post it on the default EventBus, leaving the work to
 * subscribers. navigateBack moves to the main thread before touching the activity. fetchToken and
 * createTicket are synchronous calls that block the JavaScript thread until a value is ready.
 * Constants expose the refresh event name to JavaScript.
 */
package com.calvitra.android

import android.os.Handler
import android.os.Looper
import com.calvitra.android.ui.main.MainActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.firebase.auth.FirebaseAuth
import events.ChangePickupAddress
import app.lorrira.ui.Address
import app.lorrira.ui.Forex
import app.lorrira.ui.OnViewAppointmentDocument
import app.lorrira.ui.OnViewVisaDocument
import app.lorrira.ui.OpenBoloView
import app.lorrira.ui.ReApplyRejectedApplication
import app.lorrira.ui.ReSchedulePickupAddress
import app.lorrira.ui.ReSchedulePickupDate
import app.lorrira.ui.ReUploadDocuments
import app.lorrira.ui.RequestRefundForRejectedApplication
import app.lorrira.ui.TrackEvent
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.greenrobot.eventbus.EventBus
import app.continuations.SupportTicketSender

class RNHelper(
    reactContext: ReactApplicationContext,
    val ticketsRepository: SupportTicketSender
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * JavaScript finds this module under this exact name, so renaming it breaks every JS caller.
     */
    override fun getName(): String {
        return "RNHelper"
    }

    /**
     * Gives JavaScript EVENTS.REFRESH_TIMELINE with the value "RefreshTimeline", so both sides use
     * the same event name.
     */
    override fun getConstants(): Map<String, Any> {
        return mapOf(
            "EVENTS" to mapOf("REFRESH_TIMELINE" to REFRESH_TIMELINE)
        )
    }

    @ReactMethod
    fun changePickupAddress(applicationId: String) {
        EventBus.getDefault().post(ChangePickupAddress(applicationId))
    }

    @ReactMethod
    fun trackEvent(applicationId: String, eventName: String, properties: ReadableMap) {
        // The copy receives two extra keys that overwrite same-named JS keys, so {screen: "home"}
        // becomes {screen: "home", android_react_native: true, applicationId: id}.
        val map = properties.toHashMap()
        map["android_react_native"] = true
        map["applicationId"] = applicationId
        EventBus.getDefault().post(TrackEvent(eventName, map))
    }

    /**
     * Returns straight to JavaScript; the result is null when no user is signed in.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun fetchToken(): String? {
        var token: String? = null
        runBlocking {
            // getIdToken(false) reuses the cached token unless it has expired, and runBlocking
            // waits for the Task to finish.
            token = FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token
        }
        return token
    }

    @ReactMethod
    fun navigateToAppointmentDocument(applicationId: String) {
        EventBus.getDefault().post(OnViewAppointmentDocument(applicationId))
    }

    @ReactMethod
    fun navigateToVisaDocument(applicationId: String) {
        EventBus.getDefault().post(OnViewVisaDocument(applicationId))
    }

    @ReactMethod
    fun reUploadDocuments(naniteUrl: String) {
        EventBus.getDefault().post(ReUploadDocuments(naniteUrl))
    }

    @ReactMethod
    fun reapplyRejectedApplication(applicationId: String) {
        EventBus.getDefault().post(ReApplyRejectedApplication(applicationId))
    }

    @ReactMethod
    fun requestRefundForRejectedApplication(applicationId: String) {
        EventBus.getDefault().post(RequestRefundForRejectedApplication(applicationId))
    }

    @ReactMethod
    fun navigateBack() {
        // Back handling touches the UI, so it runs on the main looper; nothing happens unless the
        // current activity is a MainActivity.
        Handler(Looper.getMainLooper()).post {
            val activity = currentActivity as? MainActivity
            activity?.invokeDefaultOnBackPressed()
        }

    }

    @ReactMethod
    fun enterProcessingAddress(applicationId: String, uid: String) {
        // The event takes uid first and applicationId second, the reverse of this method's
        // parameters.
        EventBus.getDefault()
            .post(Address(uid, applicationId))
    }

    @ReactMethod
    fun reSchedulePickup(applicationId: String) {
        EventBus.getDefault().post(ReSchedulePickupDate(applicationId))
    }

    @ReactMethod
    fun openGlobalCard(applicationId: String, uid: String) {
        // The argument order is uid then applicationId, as in Address.
        EventBus.getDefault().post(Forex(uid, applicationId))
    }

    @ReactMethod
    fun openBoloView(applicationId: String, uid: String) {
        // The argument order is uid then applicationId here too.
        EventBus.getDefault().post(OpenBoloView(uid, applicationId))
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun createTicket(applicationId: String, subject: String, body: String): String {
        // Blocks the calling JS thread until the repository returns a Result; the second argument
        // is null and the query type is Other.
        val result = runBlocking {
            ticketsRepository.createTicket(applicationId, null, subject, body, app.support.email.QueryType.Other)
        }
        // Every failure maps to the same fixed string, so JavaScript never sees the error detail.
        return if (result.isFailure) "Failed to create a ticket" else "Success createTicket"
    }

    private fun sendEvent(eventName: String, params: WritableMap) {
        // Emits through RCTDeviceEventEmitter, where JS listeners subscribed to eventName receive
        // params.
        this.reactApplicationContext.getJSModule(
            DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
        )
            .emit(eventName, params)
    }

    companion object {
        private const val REFRESH_TIMELINE = "RefreshTimeline"
    }
}
