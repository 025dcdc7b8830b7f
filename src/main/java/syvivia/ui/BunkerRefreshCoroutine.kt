/*
 * Passes the view model's settings DataStore, together with a MemberFlagLambda built on the same
 * store, to ComposeHelpers.collectWith, and suspends for as long as that call does.
 */
package syvivia.ui

import app.checkout.models.MemberFlagLambda
import app.compose3.ComposeHelpers
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel

suspend fun BunkerRefreshCoroutine(
    viewModel: SyviViaViewModel,
) {
    val settingsStore = viewModel.calvitraPreference
    ComposeHelpers.collectWith(
        dataStore = settingsStore.dataStore(settingsStore.context),
        transform = MemberFlagLambda(settingsStore, true, null),
    )
}
