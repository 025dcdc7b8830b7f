/*
 * Records whether a review was given and when a prompt last happened, in seconds.
 */
package app.model

data class ReviewRequestInfo(
    val reviewProvided: Boolean = false,
    val lastPromptedTimeInSeconds: Long? = null,
)
