package review

/**
 * The card closing a review list: an optional message, the steps taken, an optional footer line,
 * the details text and the entries a person can pick.
 */
data class ReviewSummary(
    val message: String?,
    val steps: List<String>,
    val footer: String?,
    val details: String?,
    val entries: List<String>,
)
