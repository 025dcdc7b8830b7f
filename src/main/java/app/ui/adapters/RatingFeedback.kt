/*
 * Pairs the message shown for a rating with the feedback choices it offers.
 */
package app.ui.adapters

data class RatingFeedback(
    val label: String,
    val feedbackOptions: Set<String>,
)
