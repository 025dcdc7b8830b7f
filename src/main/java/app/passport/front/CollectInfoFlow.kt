package app.passport.front

import app.visa.flow2.VisaFlowCollector
import com.calvitra.android.application.passport.front.PassportFrontInfoViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] through a [VisaFlowCollector] that forwards to the given collector.
 */
class CollectInfoFlow(
    private val flow: Flow<Any>,
    private val model: PassportFrontInfoViewModel,
) {
    suspend operator fun invoke(value: FlowCollector<Any>) {
        // Suspends until the flow completes or the caller is cancelled; 24 is passed to
        // VisaFlowCollector unchanged.
        flow.collect(VisaFlowCollector(value, model, 24))
    }
}
