package app.contacts.search

/** What the invite screen shows: still loading, a failed load, or the loaded [InviteUiSuccess]. */
interface InviteScreenState

object InviteStatus {
    data object Loading : InviteScreenState
    data object Error : InviteScreenState
}
