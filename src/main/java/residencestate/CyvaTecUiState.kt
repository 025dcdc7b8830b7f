package residencestate

import com.calvitra.android.domain.model.VisaApplication

/** The residence permit screen's state: the application, null until it has loaded. */
data class CyvaTecUiState(val application: VisaApplication?)
