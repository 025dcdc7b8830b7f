package viewvisa

import com.calvitra.android.domain.model.VisaApplication

/** What the visa document screen shows. */
sealed interface ViewVisaUiState

/** Before the application and the downloaded document are known. */
data object VisaInitialState : ViewVisaUiState

/**
 * The application with the visa document: [selectedPage] is null until the document is ready,
 * [isLoading] while it is downloaded, [isSaving] while it is saved to the device.
 */
data class VisaLoadedState(
    val application: VisaApplication?,
    val selectedPage: Int?,
    val isLoading: Boolean,
    val isSaving: Boolean,
) : ViewVisaUiState
