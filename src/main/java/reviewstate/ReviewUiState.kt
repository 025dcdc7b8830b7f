package reviewstate

import app.model.CoTraveler
import app.model.Photo
import app.model.Traveler
import com.calvitra.android.domain.model.VisaApplication

/** The review screen: Loading until every source has emitted once, then Data. */
sealed interface ReviewUiState {
    data object Loading : ReviewUiState

    data class Data(
        val application: VisaApplication?,
        val applicationId: String,
        val travelerId: String,
        val navigationEvent: CoTraveler?,
        val questionnaireAnswers: Photo?,
        val travelerOverview: Traveler?,
    ) : ReviewUiState
}
