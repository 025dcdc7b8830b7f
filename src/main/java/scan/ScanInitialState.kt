package scan

/** The scan screen's state before any scan or sign-in has started. */
object ScanInitialState
