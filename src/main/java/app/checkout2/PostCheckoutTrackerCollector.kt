/*
 * Forwards every value of an arbitrary flow into a VisaFlowCollector built around the downstream
 * collector and the tracker view model.
 */
package app.checkout2

import app.main.VisaFlowCollector
import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectPostCheckoutTracker(
    receiverFlow: Flow<*>,
    collector: FlowCollector<Any?>,
    vm: PostCheckoutTrackerViewModel
) {
    receiverFlow.collect(VisaFlowCollector(collector, vm, 15))
}
