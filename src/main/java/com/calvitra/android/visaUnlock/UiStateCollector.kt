/*
 * Maps each combined list from the flow into a VisaUnlockState through the view model's
 * unlockState and emits it to the given collector, one state per list, in order.
 */
package com.calvitra.android.visaUnlock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val flow: Flow<List<Any?>>,
    private val viewModel: VisaUnlockViewModel
) {
    suspend fun collectInto(collector: FlowCollector<VisaUnlockState>) {
        flow.collect { collector.emit(viewModel.unlockState(it)) }
    }
}
