package app.ui

/**
 * What the forex card screen shows: [ForexCardStates.Loading], [ForexCardStates.Error], or the
 * loaded card in [Success].
 */
sealed class InputCardState

object ForexCardStates {
    object Loading : InputCardState()
    object Error : InputCardState()
}
