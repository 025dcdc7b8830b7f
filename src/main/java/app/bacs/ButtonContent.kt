/*
 * Draws one of several button or label contents, chosen by kind, from the label given at
 * construction. Kinds 0 to 2 and 4 to 7 show the label as Text with varying colour, style and
 * weight. Kind 3 fills the caller's RowScope with a default or custom button label, and any other
 * kind draws an Icon.
 */
package app.bacs

import A1.*
import N0.*
import A1.FontWeight
import N0.Modifier
import android.support.v4.media.session.s
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.buttons.ButtonDefaultLabel
import app.buttons.ButtonLabel
import app.icons.Icon
import app.style.ColorPalette
import app.style.TypographyDefaults
import e0.RowScope
import r0.Text

class ButtonContent(
    private val label: String?,
    private val flags: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke(v: Any?) {
        // Only kind 3 reads v, and it must be a RowScope or the cast throws. Every Text branch
        // uses label!!, so these kinds throw a NullPointerException on a null label.
        when (kind) {
            0 -> Text(
                text = label!!,
            )

            1 -> Text(
                text = label!!,
                color = ColorPalette.buttonText,
                style = TypographyDefaults.captionXLarge,
            )

            2 -> Text(
                text = label!!,
                modifier = Modifier.q(top = 16.dp),
                style = TypographyDefaults.bodyMedium,
            )

            // Besides the icon, kind 3 is the only branch that accepts a null label; it falls back
            // to ButtonDefaultLabel.
            3 -> if (label == null) {
                v as RowScope
                v.ButtonDefaultLabel()
            } else {
                v as RowScope
                v.ButtonLabel(label)
            }

            4 -> Text(text = label!!)
            5 -> Text(text = label!!)
            // Kinds 6 and 7 render the same way, as do kinds 4 and 5, so changing one of a pair
            // leaves its twin as it was.
            6 -> Text(
                text = label!!,
                style = TypographyDefaults.bodyLarge,
                fontWeight = FontWeight.p,
            )

            7 -> Text(
                text = label!!,
                style = TypographyDefaults.bodyLarge,
                fontWeight = FontWeight.p,
            )

            else -> Icon(
                modifier = Modifier.padding(2.dp).d(1.0f).s(l0.a(4)),
                label = label
            )
        }
    }
}
