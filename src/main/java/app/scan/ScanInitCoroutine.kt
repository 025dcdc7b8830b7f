package app.scan

import com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

internal class ScanInitCoroutine(
    private val viewModel: ScanFlightHotelViewModel,
    private val stateRef: Ref.ObjectRef<String?>,
    private val onDone: () -> Unit
) {


    suspend fun run() {

        // Track the flights and hotels screen
        viewModel.postHogTracker.track("FlightsAndHotels")

        // React to the scan events of the view model
        viewModel.scanEvents.collectLatest { scanned ->
            if (scanned) {
                // Only a true scan event stores the application id in stateRef, so onDone can read
                // it; false events are ignored.
                stateRef.element = viewModel.applicationId
                onDone.invoke()
            }
        }
    }
}
