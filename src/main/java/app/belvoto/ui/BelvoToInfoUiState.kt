package app.belvoto.ui

import app.model.BelvoToVisa

/**
 * Wraps the single BelvoToVisa shown on this screen.
 */
data class BelvoToInfoUiState(
    val belvoToVisa: BelvoToVisa
)
