/*
 * Fetches the current Firebase Cloud Messaging token and registers it with Freshchat through the
 * view model's application context.
 */
package app.main

import com.calvitra.android.ui.main.MainViewModel
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

internal class PushTokenRegistrar(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        // Failures in either step are caught and ignored, so the caller sees no error and
        // registration is just skipped.
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            Freshchat.getInstance(viewModel.appContext).setPushRegistrationToken(token)
        } catch (e: Exception) {
        }
    }
}
