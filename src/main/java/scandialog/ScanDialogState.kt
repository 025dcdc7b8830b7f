package scandialog

/** Why a passport scan was turned down; the scan screen shows it in [ScanResultSheet] until dismissed. */
sealed class ScanDialogState {
    /** The page was scanned but nothing could be read from it. */
    object Unreadable : ScanDialogState()

    /** Reading or uploading the page failed with [error]. */
    data class Failed(val error: Throwable) : ScanDialogState()
}
