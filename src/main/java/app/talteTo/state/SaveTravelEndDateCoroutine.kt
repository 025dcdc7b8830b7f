/*
 * Sends the selected date and the return date derived from it to the remote repository, but only
 * when a date is selected and it lies after today. In any other case it returns without emitting
 * or saving.
 */
package app.talteTo.state

import com.calvitra.android.application.talteTo.TalteToViewModel
import com.calvitra.android.data.model.toRemoteModel

import app.model.Travel
import app.checkout.models.AppUtils
import app.data.sync.VisaApplicationRepository

import java.time.LocalDate

suspend fun saveTravelEndDateCoroutine(viewModel: TalteToViewModel) {
    val finalSelectedDate = viewModel.selectedDate.value ?: return
    // isAfter is strict, so today's date is rejected just as past dates are.
    if (!finalSelectedDate.isAfter(LocalDate.now())) return
    
    val returnDate = viewModel.calculateReturnDate(finalSelectedDate)
    
    val travel = Travel(
        dateOfDeparture = AppUtils.formatLocalDate("dd MMM, yyyy", finalSelectedDate),
        dateOfReturn = AppUtils.formatLocalDate("dd MMM, yyyy", returnDate),
        id = 0
    )
    
    // Listeners get SavingDateEvent before the remote call, which can suspend.
    viewModel.dateEvents.emit(SavingDateEvent)
    val remoteRepo = viewModel.travelRepository.visaRepository as VisaApplicationRepository
    remoteRepo.remote.updateTalteTo(
        viewModel.applicationId,
        travel.toRemoteModel()
    )
}
