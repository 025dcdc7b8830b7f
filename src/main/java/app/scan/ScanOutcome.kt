package app.scan

/** Result of a document scan: fully detected, partly detected (failed), or nothing yet. */
enum class ScanOutcome { DETECTED, FAILED, NONE }
