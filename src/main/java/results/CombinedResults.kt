package results

/** Five results collected together, kept in the order they were combined. */
data class CombinedResults(
    val application: Any?,
    val allReqs: Any?,
    val pendingReqs: Any?,
    val prefill: Any?,
    val complete: Any?,
)
