/*
 * Reads the first application the navigation repository gives for the view model's application id
 * and emits it. The id must already be set, or the non-null assertion throws.
 */
package app.visa.flow

import com.calvitra.android.application.host.VisaApplicationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<Any?>.fetchVisaRequirements(vm: VisaApplicationViewModel) {
    val app = vm.navigationRepository.getApplication(vm.visaApplicationId!!).first()
    emit(app)
}
