/*
 * Composable body that a kind code switches between two drawings. Kind 0 forwards the stored
 * arguments to the referral action button. Any other kind draws the outlined text field container.
 * All inputs are fixed at construction, and each branch reads only the fields it needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.referral

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import components.ReferralComponents

class ReferralButtonLambda(
    private val kind: Int,
    private val modifier: Modifier?,
    private val count: Int,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val text: String?,
    private val content: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val modifierFlags: Int,
    private val interactionSource: InteractionSource?,
    private val colors: TextFieldColors?,
    private val shape: Shape?
) {
    @Composable
    fun invoke(): Unit {
        // Any kind other than 0 needs interactionSource, colors and shape to be non-null, or the
        // !! checks throw NullPointerException. That branch passes the loading flag as the
        // container's error state.
        when (kind) {
            // The stored changed flags get their lowest bit set before going through
            // updateChangedFlags, while the modifier flags pass through unchanged.
            0 -> ReferralComponents.ReferralActionButton(
                modifier = modifier,
                count = count,
                enabled = enabled,
                loading = loading,
                text = text,
                content = content,
                changedFlags = updateChangedFlags(changedFlags or 1),
                modifierFlags = modifierFlags
            )
            else -> OutlinedTextFieldDefaults.ContainerBox(
                enabled = enabled,
                isError = loading,
                interactionSource = interactionSource!!,
                colors = colors!!,
                shape = shape!!
            )
        }
    }
}
