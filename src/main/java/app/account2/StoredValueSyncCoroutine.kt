/*
 * Saves the state's current string through the view model's preference and only then restarts the
 * activity.
 */
package app.account2

import androidx.compose.runtime.MutableState

internal class StoredValueSyncCoroutine(private val viewModel: SettingsBottomSheet, private val savedKeyState: MutableState<String>) {
  suspend fun run() {
    this.viewModel.appPreference.updateStringSetting(this.savedKeyState.value)
    this.viewModel.restartActivity()
  }
}
