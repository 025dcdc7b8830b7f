/*
 * Holds a rating prompt: its trigger, a default title, and feedback choices for each rating.
 */
package app.ui.adapters

import app.common.ButtonGroupsKt
import app.review.ReviewPromptTrigger

data class Advance(
    val reviewTrigger: ReviewPromptTrigger,
    val title: String = "Your visa’s here! How was your experience?",
    val options: Map<Rating, RatingFeedback>,
) : ButtonGroupsKt
