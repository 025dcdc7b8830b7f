/*
 * Holds a highlight color and an infinite repeat spec for a fade, with value equality over just
 * those two fields.
 */
package ui.effects.fade

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class FadeStyle(val highlightColor: Color, val animationSpec: InfiniteRepeatableSpec<Float>) {
    /**
     * Built once per instance; it is left out of equals and hashCode because it derives entirely
     * from highlightColor.
     */
    val highlightBrush: SolidColor = SolidColor(highlightColor)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeStyle) return false
        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "Fade(highlightColor=$highlightColor, animationSpec=$animationSpec)"
}
