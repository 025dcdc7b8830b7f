/*
 * Forwards a flow, chosen by kind, into the given collector. The call suspends until that flow
 * completes.
 */
package app.dalverio

import app.warroom.SelectedTravelerTransform
import com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

internal class WarRoomFlowCollector(
    private val model: VisaWarRoomViewModel,
    private val kind: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, input: String?) {
        when (kind) {
            0 -> {
                // A null input emits a single null in place of the toolbar controller's observed
                // flow.
                val lambda = input?.let { id ->
                    model.toolbarController.observe(
                        id
                    )
                } ?: flowOf(null)
                collector.emitAll(lambda)
            }

            else -> {
                // mapLatest cancels the transform still running for an earlier selected traveler
                // ID when a new ID arrives. Only the newest ID's result reaches the collector.
                collector.emitAll(
                    model.selectedTravelerId.mapLatest(
                        SelectedTravelerTransform(model, input)
                    )
                )
            }
        }
    }

}
