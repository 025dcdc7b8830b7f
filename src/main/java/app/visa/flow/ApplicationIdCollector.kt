/*
 * Creates an application through the view model, syncs it under the view model's traveler id when
 * it has an id, then emits it to the collector.
 */
package app.visa.flow

import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<VisaApplication?>.collectApplicationId(vm: VisaApplicationViewModel, travelerId: String) {
    val app = vm.createApplication()
    // A null application or a null id skips the sync, but the result is still emitted.
    if (app?.applicationId != null) {
        vm.applicationSyncer.sync(vm.travelerId, app.applicationId!!)
    }
    emit(app)
}
