package app.viewdoc

import com.calvitra.android.quameria.ui.viewDoc.ViewDocUiState

object ViewDocDefaults {
    /** Loading, before the document file is ready. */
    val initial = ViewDocUiState(isLoading = true, isRefreshing = false, error = null)
}
