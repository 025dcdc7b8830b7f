/*
 * Sends the selected date and its derived return date to the remote repository for the current
 * application. Unlike the end-date save, it does not check whether the date is in the future.
 */
package app.talteTo.state

import com.calvitra.android.application.talteTo.TalteToViewModel
import com.calvitra.android.data.model.toRemoteModel

import app.model.Travel
import app.checkout.models.AppUtils
import app.data.sync.VisaApplicationRepository

suspend fun saveTravelStartDateCoroutine(viewModel: TalteToViewModel) {
    // Without a selection it returns before emitting any event.
    val selectedDate = viewModel.selectedDate.value ?: return
    
    val returnDate = viewModel.calculateReturnDate(selectedDate)
    
    val travel = Travel(
        dateOfDeparture = AppUtils.formatLocalDate("dd MMM, yyyy", selectedDate),
        dateOfReturn = AppUtils.formatLocalDate("dd MMM, yyyy", returnDate),
        id = 0
    )
    
    viewModel.dateEvents.emit(SavingDateEvent)
    // The cast throws ClassCastException for any other repository type.
    val remoteRepo = viewModel.travelRepository.visaRepository as VisaApplicationRepository
    remoteRepo.remote.updateTalteTo(
        viewModel.applicationId,
        travel.toRemoteModel()
    )
}
