package app.model.visa

/** What the file preparation sheet shows: a loader, nothing, or the prepared files. */
sealed interface FilePrepModalStatus {
    data object Loading : FilePrepModalStatus
    data object Hidden : FilePrepModalStatus
}
