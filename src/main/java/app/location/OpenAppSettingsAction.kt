package app.location

import app.core.*
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.core.MutableState
import app.launcher.PermissionLauncher

/**
 * Hides the dialog state and opens the application's details screen in the system settings.
 */
internal class OpenAppSettingsAction(
    val caseIndex: Int,
    val rationaleState: MutableState<Boolean>,
    val context: Context,
    val permissionLauncher: PermissionLauncher
) : () -> Unit {
    // Every case index performs the same action.
    override fun invoke() {
        // Hide the dialog
        rationaleState.value = false

        // Open app settings
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" scheme with this app's package name opens the details screen for this
            // app, not the general settings list.
            data = Uri.fromParts("package", context.packageName, null)
        }
        permissionLauncher.launch(settingsIntent, null)
    }
}
