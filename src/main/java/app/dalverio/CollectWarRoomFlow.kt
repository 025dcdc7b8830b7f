/*
 * Collects the source flow into a VisaFlowCollector that wraps the downstream collector and the
 * war room view model, so each value passes through it.
 */
package app.dalverio

import app.main.VisaFlowCollector
import com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectWarRoomFlow(
    private val sourceFlow: Flow<Any?>,
    private val viewModel: VisaWarRoomViewModel
) {
    suspend operator fun invoke(downstream: FlowCollector<Any?>) {
        sourceFlow.collect(VisaFlowCollector(downstream, viewModel, 17))
    }
}
