/*
 * Draws one text field as a composable lambda object. When invoked with a composer, it shows value
 * in a BasicTextField and reports each edit to onSelect. The enabled state, keyboard options and
 * single-line flag come from the constructor, while flags and label go only to the
 * PassportScreenContent decoration.
 */
package app.calendar2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import app.passport.capture.PassportScreenContent
import app.style.TypographyDefaults
import r0.O_2
import r0.Q_2
import r0.g
import e0.compose

class DayCellContent(
    private val value: String,
    private val onSelect: (String) -> Unit,
    private val enabled: Boolean,
    private val payload: KeyboardOptions,
    private val flag: Boolean,
    private val flags: Int,
    private val label: String
) : Function2<Composer?, Int, Unit> {
    /**
     * The composer must not be null; the !! throws otherwise.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) = composer!!.compose {
        val focusManager = LocalFocusManager.current
        // Remembered, so the same source survives recompositions and is the one handed to the
        // decoration box.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val color = (Q_2.a.current as O_2)
            .g()

        // The field shows only value, so typed text appears only once the owner supplies an
        // updated value. Pressing Done only clears focus.
        BasicTextField(
            value,

            onSelect,

            enabled = enabled,
            textStyle = TypographyDefaults.bodyLarge,
            keyboardOptions = payload,
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            singleLine = flag,
            cursorBrush = SolidColor(color),
            decorationBox = { innerTextField ->
                // Screen 10 of PassportScreenContent is the outlined decoration box with the label as placeholder.
                PassportScreenContent(value, interactionSource, flags, label, 10)(innerTextField, currentComposer, 0)
            }
        )
    }
}
