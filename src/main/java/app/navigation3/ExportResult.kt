package app.navigation3

/** The outcome of exporting the application packet to a PDF. */
sealed class ExportResult

/** The export failed; nothing was written. */
object ExportFailure : ExportResult()

/** The success case under the name the packet download matches on. */
typealias ExportSuccess = Success

/** The failure case under the name the packet download emits it by. */
typealias AnimateEntry = ExportFailure
