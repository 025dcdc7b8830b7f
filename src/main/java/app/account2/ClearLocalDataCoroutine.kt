/*
 * Passes null to the preference string setting, clearing what the input dialog saved.
 */
package app.account2

import kotlinx.coroutines.CoroutineScope

internal class ClearLocalDataCoroutine(
    private val dialog: SettingsBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.appPreference.updateStringSetting(null)
    }
}
