/*
 * Turns an optional application id into a stream for the collector, and the kind code picks which
 * stream. Kind 0 forwards the view model's requirements for the id. Any other kind reads the
 * application from the navigation repository and maps it to view-model state. With no id, kind 0
 * emits an empty ReqStatus and the other kinds emit a single null.
 */
package app.visa.flow

import app.chatsdk.ReqStatus
import com.calvitra.android.application.host.VisaApplicationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<Any?>.combineVisaFlow(
    new: String?,
    vm: VisaApplicationViewModel,
    kind: Int,
) {
    when (kind) {
        0 -> if (new != null) {
            emitAll(vm.getRequirements(new))
        } else {
            emitAll(flow<ReqStatus> { emitEmptyVisaList() })
        }
        else -> if (new != null) {
            // emitAll keeps collecting until the repository flow ends, so each application it
            // emits is mapped with the same id and forwarded.
            emitAll(vm.navigationRepository.getApplication(new).map { application -> vm.toApplicationState(new, application) })
        } else {
            emitAll(flow<Any?> { emitNullSecondaryVisa() })
        }
    }
}

/** [combineVisaFlow] as the transform of a flow of application ids. */
fun VisaFlowCombiner(continuation: Any?, vm: VisaApplicationViewModel, kind: Int): suspend FlowCollector<Any?>.(String?) -> Unit =
    { new -> combineVisaFlow(new, vm, kind) }
