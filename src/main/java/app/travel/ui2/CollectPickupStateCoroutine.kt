/*
 * Collects every value of the given flow through a VisaFlowCollector built from the downstream
 * collector, the view model and the constant 3.
 */
package app.travel.ui2

import app.visa.flow2.VisaFlowCollector
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectPickupState(asyncDeferred: Flow<*>, viewModel: ValraRoDateRsViewModel, collector: FlowCollector<Any?>) {
    asyncDeferred.collect(VisaFlowCollector(collector, viewModel, 3))
}
