package app.visa.flow

import com.calvitra.android.application.host.VisaApplicationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun VisaApplicationViewModel.build(): Flow<Any?> {
    return if (visaApplicationId != null) {
        flow { fetchVisaRequirements(this@build) }
    } else {
        // This runs when the flow is built, not when it is collected, so a missing traveler throws
        // here.
        val travelerId = selectedTravelerId!!

        flow {
            collectApplicationId(this@build, travelerId)
        }
    }
}

/** The host's rebuild step: on each refresh, the application it shows, fetched or created. */
fun VisaApplicationFlowBuilder(vm: VisaApplicationViewModel, continuation: Any?): suspend (Unit) -> Any? =
    { vm.build().first() }
