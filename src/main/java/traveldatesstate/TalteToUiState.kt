package traveldatesstate

import app.chatsdk.ApplEtaInfo
import com.calvitra.android.domain.model.VisaApplication
import java.time.LocalDate

/** The travel dates step: loading, or the application with the date being picked. */
sealed interface TalteToUiState {
    data object Loading : TalteToUiState

    data class Data(
        val currentApplication: Any?,
        val selectedDate: LocalDate?,
        val isLoading: Boolean,
        val hasError: String?,
        val selectedDates: Any?,
        val email: String,
    ) : TalteToUiState {
        val application: VisaApplication? get() = currentApplication as? VisaApplication
        val etaInfo: ApplEtaInfo? get() = selectedDates as? ApplEtaInfo

        /** Days the visa lets the traveller stay: the entry stay length when given in days, else 30. */
        val stayValidity: Int
            get() = application?.visaRequirement?.processDetails?.entryStayLength
                ?.takeIf { it.durationUnit == "days" && it.duration > 0 }?.duration ?: 30
    }
}
