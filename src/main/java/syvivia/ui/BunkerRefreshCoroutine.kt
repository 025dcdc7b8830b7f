package syvivia.ui

import app.checkout.models.MemberFlagLambda
import app.compose3.ComposeHelpers
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel

suspend fun BunkerRefreshCoroutine(
    viewModel: SyviViaViewModel,
) {
    val settingsStore = viewModel.settingsStore
    // The data store is built from the store's own context, as in BunkerStateCheck.
    ComposeHelpers.collectWith(
        collector = settingsStore.dataStore(settingsStore.context),
        action = MemberFlagLambda(settingsStore, true, null),
    )
}
