/*
 * Reads the login flag and then the user id from preferences into the two given states, in that
 * order.
 */
package app.account2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadAuthStateCoroutine(
    private val dialog: SettingsBottomSheet,
    private val currentState: MutableState<Boolean>,
    private val step: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        currentState.value = dialog.appPreference.isLoggedIn()
        step.value = dialog.appPreference.userId()
    }
}
