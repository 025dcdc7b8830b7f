package forexhome

import app.bank.model.ForexCard

/**
 * What the forex home shows: the card while it loads, a retry prompt when loading failed, or the
 * loaded card.
 */
sealed class ForexHomeUiState {
    data object Loading : ForexHomeUiState()
    data object Error : ForexHomeUiState()
    data class Success(val card: ForexCard) : ForexHomeUiState()

    companion object {
        val initial: ForexHomeUiState = Loading
    }
}
