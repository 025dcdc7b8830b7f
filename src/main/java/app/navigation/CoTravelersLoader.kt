package app.navigation

import com.calvitra.android.application.coTraveler.add.AddCoTravelerViewModel
import com.calvitra.android.domain.model.VisaApplication

object CoTravelersLoader {

    /** Reads the application's co-traveler IDs, drops the current one and saves the remaining list. */
    suspend fun load(viewModel: AddCoTravelerViewModel) {
        // The cast accepts null, so a missing application ends up as an empty list.
        val application = Ik.p0_2.s(viewModel.appRepository.observeApplication(viewModel.applicationId)) as VisaApplication?
        val existingIds = application?.coTravelersList?.let { ArrayList(it) } ?: ArrayList()
        existingIds.remove(viewModel.userId)
        viewModel.itineraryRepository.updateCoTravelers(existingIds)
    }
}
