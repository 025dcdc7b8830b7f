// Join: androidx.compose.foundation.a_2 is BackgroundKt + ClickableKt merged by R8 (clickable's role folded)
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import e0.bit
import e0.colorOf

object a_2 {
    /** background(color, shape); a null shape is background's default, RectangleShape. */
    fun b(m: Modifier, color: Any?, shape: Shape?): Modifier =
        m.background(colorOf(color), shape ?: androidx.compose.ui.graphics.RectangleShape)

    /** clickable(enabled, onClickLabel, onClick) with the default mask. */
    fun d(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        m.clickable(if (mask.bit(0)) true else enabled, if (mask.bit(1)) null else onClickLabel) { onClick() }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with the default mask. */
    fun c(
        m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, mask: Int,
    ): Modifier = m.clickable(
        interactionSource, indication, if (mask.bit(2)) true else enabled, if (mask.bit(3)) null else onClickLabel,
    ) { onClick() }
}
