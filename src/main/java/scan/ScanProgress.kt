package scan

/** The scan screen's state once the mail scan or the account sign-in has started. */
data class ScanProgress(val isScanning: Boolean, val isConnecting: Boolean)
