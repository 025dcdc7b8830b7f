/*
 * Collects this flow through a VisaFlowCollector built from the given state collector, the photo
 * view model and the fixed value 6.
 */
package app.photo2

import app.visa.flow2.VisaFlowCollector
import com.calvitra.android.application.photo.host.PhotoViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T>.collectPhotoFlow(
    stateCollector: FlowCollector<T>,
    viewModel: PhotoViewModel
) = this.collect(
    VisaFlowCollector(
        stateCollector,
        viewModel,
        6
    )
)
