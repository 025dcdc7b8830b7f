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
    // Kind 0 streams requirements and any other kind streams application state. A null id emits a
    // single placeholder instead of querying a repository.
    when (kind) {
        0 -> if (new != null) {
            emitAll(vm.requirementsRepository.getRequirements(new))
        } else {
            emitAll(flow<ReqStatus> { emitEmptyVisaList() })
        }
        else -> if (new != null) {
            emitAll(vm.visaRepository.getApplication(new).map { application -> vm.toApplicationState(new, application) })
        } else {
            emitAll(flow<Any?> { emitNullSecondaryVisa() })
        }
    }
}
