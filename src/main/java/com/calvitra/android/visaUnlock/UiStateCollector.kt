package com.calvitra.android.visaUnlock

import app.main.VisaFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val flow: Flow<VisaUnlockState>,
    private val viewModel: VisaUnlockViewModel
) {
    /**
     * Runs until the source flow completes or the caller is cancelled.
     */
    suspend fun collectInto(collector: FlowCollector<VisaUnlockState>) {
        flow.collect(VisaFlowCollector(collector, viewModel, 20))
    }
}
