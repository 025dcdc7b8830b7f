/*
 * Writes the query into the settings store of the service's notification repository, or clears it
 * when the query is null, by running one of two store lambdas through ComposeHelpers.collectWith.
 */
package app.permission

import android.content.Context
import app.checkout.models.FieldStringLambda
import app.checkout.models.ReportFieldFAction
import app.checkout.models.SettingsStore
import app.compose3.ComposeHelpers
import com.calvitra.android.notification.NotificationService

class NotificationSender(
    private val service: NotificationService,
    private val query: String?
) {
    suspend fun send() {
        // The !! throws NullPointerException if the repository is unset, so send must run after
        // the service assigns it.
        val settings: SettingsStore = service.notificationRepository!!
        val context: Context = settings.context
        if (query == null) {
            ComposeHelpers.collectWith(settings.dataStore(context), ReportFieldFAction(settings, null))
        } else {
            ComposeHelpers.collectWith(settings.dataStore(context), FieldStringLambda(settings, query, null))
        }
    }
}
