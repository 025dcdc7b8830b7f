package com.calvitra.android.quameria.ui.viewDoc

/** The document viewer: loading and refreshing flags, and the error text to show, if any. */
data class ViewDocUiState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
)

/** Progress of a save to Downloads: true once it has started. */
typealias ViewDocEvent = Boolean

/** The outcome of a save to Downloads: true when the file was written. */
typealias ViewDocAction = Boolean
