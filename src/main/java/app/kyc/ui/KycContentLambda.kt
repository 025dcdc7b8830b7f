/*
 * Draws one of three composables chosen by variant: 0 draws the redirect button, 1 a Material text
 * field border box, and any other value a Material 3 outlined container box. For the box variants,
 * callback holds the interaction source and state holds the colors; for the button, they are the
 * click action and a boolean flag. Each is cast to the type its branch needs.
 */
package app.kyc.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.TextFieldColors as MaterialTextFieldColors

/**
 * Composable content selected by [variant]: the redirect button, or a text field border.
 */
class KycContentLambda private constructor(
    val variant: Int,
    val enabled: Boolean,
    val selected: Boolean,
    val callback: Any,
    val state: Any,
) {

    /**
     * Keeps the caller's variant and stores the interaction source as callback.
     */
    constructor(
        enabled: Boolean,
        selected: Boolean,
        interactionSource: InteractionSource,
        state: Any,
        variant: Int,
    ) : this(variant, enabled, selected, interactionSource, state)

    // The button variant is always variant 0, whatever is passed.
    constructor(
        enabled: Boolean,
        selected: Boolean,
        onClick: () -> Unit,
        state: MutableState<Boolean>,
        variant: Int,
    ) : this(0, enabled, selected, onClick, state)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Insets the button 32dp on both sides, 12dp above and 24dp below.
                val componentModifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 24.dp)
                // Only the container color is set; the other button colors keep their defaults.
                val colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                // Keyed on selected, callback and state, so the click lambda is rebuilt only when
                // one of them changes. When selected, a click runs the callback; otherwise it sets
                // the flag in state to true.
                val onClick = remember(selected, callback, state) {
                    { if (selected) (callback as () -> Unit)() else (state as MutableState<Boolean>).value = true }
                }
                // The spinner shows only while enabled and selected.
                Button(
                    onClick = onClick as () -> Unit,
                    modifier = componentModifier,
                    shape = RoundedCornerShape(12.dp),
                    colors = colors,
                    content = {
                        RedirectButtonContent(
                            enabled = enabled && selected,
                            highlighted = selected,
                        )
                    },
                )
            }

            // enabled passes through and selected becomes the error flag; state must be the
            // Material colors type.
            1 -> {
                TextFieldDefaults.BorderBox(
                    enabled = enabled,
                    isError = selected,
                    interactionSource = callback as InteractionSource,
                    colors = state as MaterialTextFieldColors,
                )
            }

            else -> {
                // Same mapping as the border box, but state must be the Material 3 colors type.
                OutlinedTextFieldDefaults.ContainerBox(
                    enabled = enabled,
                    isError = selected,
                    interactionSource = callback as InteractionSource,
                    colors = state as TextFieldColors,
                )
            }
        }
    }
}
