/*
 * Loads two country states from the first value of the user and preferences flows, then the
 * passport. Each first() waits for an emission, so the steps run in order.
 */
package app.account2

import androidx.compose.runtime.MutableState
import app.checkout.models.Country
import app.checkout.models.SuccessResult
import app.model.Passport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class LoadUserStateCoroutine(
    private val dialog: SettingsBottomSheet,
    private val currentState: MutableState<Country?>,
    private val step: MutableState<Country?>,
    private val dialogState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        currentState.value = dialog.appPreference.userFlow().first()
        step.value = dialog.appPreference.preferencesFlow().first()
        val result = dialog.repository.observePassport().first()
        // Any non-success result gives null here, which sets the flag to false.
        val passport = (result as? SuccessResult<*>)?.data as Passport?
        dialogState.value = passport?.nationality != null
    }
}
