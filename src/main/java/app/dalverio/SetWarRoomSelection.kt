/*
 * Stores the application id in the view model's refresh trigger first, then the traveler id in its
 * selected traveler state.
 */
package app.dalverio

import com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel

class SetWarRoomSelection(
    private val viewModel: VisaWarRoomViewModel,
    private val travelerId: String,
    private val applicationId: String
) {
    suspend fun invoke() {
        viewModel.refreshTrigger.value = applicationId
        viewModel.selectedTravelerId.value = travelerId
    }
}
