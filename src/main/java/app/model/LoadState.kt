package app.model

sealed class LoadState {
    object Empty : LoadState()
}
