package traveldatestate

import com.calvitra.android.application.review.travelDate.TravelDateErrorState
import java.time.LocalDate

/** The travel date step: the picked date as MM/dd/yyyy text, the departure date, whether the pick is valid, and any error. */
data class TravelDateUiState(
    val selectedDate: String?,
    val departureDate: LocalDate? = null,
    val isDateValid: Boolean = false,
    val error: TravelDateErrorState? = null,
)
