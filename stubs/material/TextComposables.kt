// Join: material.TextComposables, Progress, FieldDefaults and FieldColors are androidx.compose.material's Text (see r0.w2_2), CircularProgressIndicator, TextFieldDefaults and TextFieldColors
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import e0.bit
import e0.colorOf
import e0.compose

typealias FieldColors = androidx.compose.material.TextFieldColors

object TextComposables {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = r0.w2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic fun annotatedText(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = r0.w2_2.c(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults)
}

/** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap); strokeCap 0 = Butt, 1 = Round, 2 = Square. */
object Progress {
    @JvmStatic fun circularIndicator(
        modifier: Modifier?, color: Any?, strokeWidth: Float, backgroundColor: Any?, strokeCap: Int, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        CircularProgressIndicator(
            if (defaults.bit(0)) Modifier else modifier ?: Modifier,
            if (defaults.bit(1)) androidx.compose.material.MaterialTheme.colors.primary else colorOf(color),
            if (defaults.bit(2)) 4.dp else strokeWidth.dp,
            if (defaults.bit(3)) Color.Transparent else colorOf(backgroundColor),
            if (defaults.bit(4)) StrokeCap.Square else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
        )
    }
}

/** TextFieldDefaults: containerBox is BorderBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness, unfocusedBorderThickness). */
object FieldDefaults {
    val INSTANCE get() = this

    fun containerBox(
        enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, colors: FieldColors, shape: Shape?,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        TextFieldDefaults.BorderBox(
            enabled, isError, interactionSource, colors,
            if (defaults.bit(4)) TextFieldDefaults.OutlinedTextFieldShape else shape ?: TextFieldDefaults.OutlinedTextFieldShape,
            if (defaults.bit(5)) TextFieldDefaults.FocusedBorderThickness else focusedBorderThickness.dp,
            if (defaults.bit(6)) TextFieldDefaults.UnfocusedBorderThickness else unfocusedBorderThickness.dp,
        )
    }
}
