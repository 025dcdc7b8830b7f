// Join: the Text parameters of material and material3 as R8's callers pass them (value classes packed, $default mask), put back to real values
package r0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import e0.bit
import e0.colorOf
import e0.textUnitOf

/** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, [inlineContent,] onTextLayout, style). */
class TextArgs(a: Array<Any?>, private val mask: Int, annotated: Boolean) {
    private fun d(i: Int) = mask.bit(i)
    private val o = if (annotated) 1 else 0
    val modifier: Modifier = if (d(1)) Modifier else (a[1] as Modifier?) ?: Modifier
    val color: Color = if (d(2)) Color.Unspecified else colorOf(a[2])
    val fontSize: TextUnit = if (d(3)) TextUnit.Unspecified else textUnitOf(a[3])
    val fontStyle: FontStyle? = if (d(4)) null else when (val v = a[4]) { is FontStyle -> v; is Int -> if (v == 1) FontStyle.Italic else FontStyle.Normal; else -> null }
    val fontWeight: FontWeight? = if (d(5)) null else a[5] as FontWeight?
    val fontFamily: FontFamily? = if (d(6)) null else a[6] as FontFamily?
    val letterSpacing: TextUnit = if (d(7)) TextUnit.Unspecified else textUnitOf(a[7])
    val textDecoration: TextDecoration? = if (d(8)) null else a[8] as TextDecoration?
    val textAlign: TextAlign? = if (d(9)) null else when (val v = a[9]) {
        is TextAlign -> v
        is Int -> TextAlign.values().firstOrNull { it.toString() == listOf("", "Left", "Right", "Center", "Justify", "Start", "End").getOrNull(v) }
        else -> null
    }
    val lineHeight: TextUnit = if (d(10)) TextUnit.Unspecified else textUnitOf(a[10])
    val overflow: TextOverflow = if (d(11)) TextOverflow.Clip else when (val v = a[11]) {
        is TextOverflow -> v; 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip
    }
    val softWrap: Boolean = if (d(12)) true else a[12] as Boolean
    val maxLines: Int = if (d(13) || a[13] == 0) Int.MAX_VALUE else a[13] as Int
    val minLines: Int = if (d(14) || a[14] == 0) 1 else a[14] as Int
    @Suppress("UNCHECKED_CAST")
    val onTextLayout: ((TextLayoutResult) -> Unit)? = if (d(15 + o)) null else a[15 + o] as ((TextLayoutResult) -> Unit)?
    val style: TextStyle? = if (d(16 + o)) null else a[16 + o] as TextStyle?
}
