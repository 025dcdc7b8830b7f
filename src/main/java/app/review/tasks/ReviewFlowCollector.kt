package app.review.tasks

import app.visa.flow2.VisaFlowCollector
import com.calvitra.android.application.review.ReviewViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun ReviewViewModel.collectReviewFlow(flow: Flow<*>, collector: FlowCollector<*>) {
    // Suspends until the flow completes; every value goes to a VisaFlowCollector wrapping the
    // given collector and this view model.
    flow.collect(
        // the last argument selects which handler the shared collector runs
        VisaFlowCollector(
            collector,
            this,
            16
        )
    )
}
