/*
 * Builds a departure date from today plus the state's timeoutMillis and a return date derived by
 * the view model, then sends both for the current application to the remote repository.
 * SavingDateEvent is emitted before the remote update starts.
 */
package app.talteTo.state

import com.calvitra.android.application.talteTo.TalteToViewModel
import com.calvitra.android.data.model.toRemoteModel

import app.model.Travel
import app.checkout.models.AppUtils
import app.data.sync.VisaApplicationRepository

import java.time.LocalDate

suspend fun saveDepartureDateCoroutine(viewModel: TalteToViewModel) {
    val state = viewModel.uiState.state.value
    
    // With no value, only the loading flag is cleared and nothing is saved.
    val daysToAdd = state.timeoutMillis ?: run {
        viewModel.isLoading.value = false
        return
    }
    
    // The value counts days, not milliseconds, so a value of 3 gives a departure three days from
    // today.
    val travelStartDate = LocalDate.now().plusDays(daysToAdd)
    val returnDate = viewModel.calculateReturnDate(travelStartDate)
    
    // Both dates use the same "dd MMM, yyyy" pattern, and id is fixed at 0.
    val travel = Travel(
        dateOfDeparture = AppUtils.formatLocalDate("dd MMM, yyyy", travelStartDate),
        dateOfReturn = AppUtils.formatLocalDate("dd MMM, yyyy", returnDate),
        id = 0
    )
    
    viewModel.dateEvents.emit(SavingDateEvent)
    // The cast throws ClassCastException if the repository is any other type.
    val remoteRepo = viewModel.travelRepository.visaRepository as VisaApplicationRepository
    remoteRepo.remote.updateTalteTo(
        viewModel.applicationId,
        travel.toRemoteModel()
    )
}
