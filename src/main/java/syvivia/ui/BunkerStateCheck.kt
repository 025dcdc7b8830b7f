/*
 * Reads one flag from the view model's settings DataStore through IndexedFlow and
 * FlowCollectors.firstValue.
 */
package syvivia.ui

import app.checkout.models.IndexedFlow
import app.flow.FlowCollectors
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel

suspend fun BunkerStateCheck(
    viewModel: SyviViaViewModel,
): Boolean {
    val settingsStore = viewModel.calvitraPreference
    val dsFlow = settingsStore.dataStore(settingsStore.context).data
    // A null result becomes false, which makes BunkerAlarmCoroutine play its alarm.
    return FlowCollectors.firstValue(IndexedFlow(dsFlow, settingsStore, 8)) as Boolean?
        ?: false
}
