/*
 * Holds a simpler prompt: its trigger and a title the caller must supply.
 */
package app.ui.adapters

import app.common.ButtonGroupsKt
import app.review.ReviewPromptTrigger

data class Basic(
    val reviewTrigger: ReviewPromptTrigger,
    val title: String,
) : ButtonGroupsKt
