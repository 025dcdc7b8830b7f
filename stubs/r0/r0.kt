// Join: r0 is androidx.compose.material (M2): w2_2 = TextKt, Q_2 = ColorsKt, O_2 = Colors, F0_2 = IconKt, K1 = Shapes, x2_2 = Typography, J_2 = ButtonDefaults, theme locals
package r0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import e0.bit
import e0.colorOf
import e0.compose
import e0.composeValue
import e0.dpOf

typealias O_2 = Colors
typealias K1 = Shapes
typealias x2_2 = Typography

/** Colors getters: g = primary, i = surface, f = onSurface. */
fun Colors.g(): Color = primary
fun Colors.i(): Color = surface
fun Colors.f(): Color = onSurface

/** Shapes: a = small, b = medium, c = large. */
val Shapes.a: Shape get() = small
val Shapes.b: Shape get() = medium
val Shapes.c: Shape get() = large

/** Typography styles in declaration order: a = h1 ... m = overline. */
val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.h: TextStyle get() = subtitle2
val Typography.k: TextStyle get() = button
val Typography.m: TextStyle get() = overline

/** LocalTypography. */
object y2_2 { @JvmField val b: ProvidableCompositionLocal<Typography> = Locals.typography() }

/** LocalShapes. */
object L1_2 { @JvmField val a: ProvidableCompositionLocal<Shapes> = Locals.shapes() }

/** MaterialTheme: c(composer) = typography. */
object N0_2 { @JvmStatic fun c(composer: Composer): Typography = composer.composeValue { MaterialTheme.typography } }

/** Typography.d..l = h4, h5, h6, subtitle1, body1, body2, caption. */
val Typography.d: TextStyle get() = h4
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
val Typography.g: TextStyle get() = subtitle1
val Typography.i: TextStyle get() = body1
val Typography.j: TextStyle get() = body2
val Typography.l: TextStyle get() = caption

/** ColorsKt: a = LocalColors, c = lightColors(primary, primaryVariant, secondary), d = darkColors(...). */
object Q_2 {
    @JvmField val a: ProvidableCompositionLocal<Colors> = Locals.colors()
    @JvmStatic fun c(primary: Any?, primaryVariant: Any?, secondary: Any?): Colors =
        lightColors(colorOf(primary), colorOf(primaryVariant), colorOf(secondary))
    @JvmStatic fun d(primary: Any?, primaryVariant: Any?, secondary: Any?): Colors =
        darkColors(colorOf(primary), colorOf(primaryVariant), colorOf(secondary))
}

/** TextKt.Text (String: b, AnnotatedString: c) called with an explicit composer and R8's packed arguments. */
object w2_2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val t = TextArgs(arrayOf(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style), defaults, false)
        composer.compose {
            androidx.compose.material.Text(text, t.modifier, t.color, t.fontSize, t.fontStyle, t.fontWeight, t.fontFamily, t.letterSpacing,
                t.textDecoration, t.textAlign, t.lineHeight, t.overflow, t.softWrap, t.maxLines, t.minLines, t.onTextLayout ?: {},
                t.style ?: LocalTextStyle.current)
        }
    }

    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val t = TextArgs(arrayOf(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style), defaults, true)
        @Suppress("UNCHECKED_CAST")
        val inline = if (defaults.bit(15) || inlineContent == null) emptyMap() else inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent>
        composer.compose {
            androidx.compose.material.Text(text, t.modifier, t.color, t.fontSize, t.fontStyle, t.fontWeight, t.fontFamily, t.letterSpacing,
                t.textDecoration, t.textAlign, t.lineHeight, t.overflow, t.softWrap, t.maxLines, t.minLines, inline, t.onTextLayout ?: {},
                t.style ?: LocalTextStyle.current)
        }
    }
}

/** Text(text, modifier, color, fontWeight, style) as the readable callers name it. */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontWeight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current) = androidx.compose.material.Text(text, modifier, color, fontWeight = fontWeight, style = style)

/** Text(text, style, modifier) positional, as the readable callers name it. */
@Composable
fun b(text: String, style: TextStyle = LocalTextStyle.current, modifier: Modifier = Modifier) =
    androidx.compose.material.Text(text, modifier, style = style)

/** Text(text, style, color), as the readable callers name it. */
@Composable
fun b(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) =
    androidx.compose.material.Text(text, modifier, color, style = style)

/** Icon(imageVector, contentDescription, tint). */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, tint: Color = LocalContentColor.current) =
    androidx.compose.material.Icon(imageVector, contentDescription, tint = tint)

/** IconKt.Icon: a = Painter, b = ImageVector (contentDescription, modifier, tint, $changed, $default). */
object F0_2 {
    private fun tint(v: Any?, defaults: Int, composer: Composer): Color =
        if (defaults.bit(3)) composer.composeValue { LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current) } else colorOf(v)

    @JvmStatic fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = tint(tint, defaults, composer)
        composer.compose { androidx.compose.material.Icon(painter, description, if (defaults.bit(2)) Modifier else modifier ?: Modifier, c) }
    }

    @JvmStatic fun b(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = tint(tint, defaults, composer)
        composer.compose { androidx.compose.material.Icon(vector, description, if (defaults.bit(2)) Modifier else modifier ?: Modifier, c) }
    }
}

/** ButtonDefaults: a = ContentPadding, e = TextButtonContentPadding, a(...) = buttonColors, b(...) = elevation, c(...) = textButtonColors. */
object J_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding
    @JvmField val e: PaddingValues = ButtonDefaults.TextButtonContentPadding

    @JvmStatic fun a(background: Any?, content: Any?, disabledBackground: Any?, disabledContent: Any?, composer: Composer, changed: Int, defaults: Int): Z_2 =
        composer.composeValue {
            val c = MaterialTheme.colors
            val bg = if (defaults.bit(0)) c.primary else colorOf(background)
            val fg = if (defaults.bit(1)) androidx.compose.material.contentColorFor(bg) else colorOf(content)
            Z_2(bg, fg,
                if (defaults.bit(2)) c.onSurface.copy(alpha = 0.12f).compositeOver(c.surface) else colorOf(disabledBackground),
                if (defaults.bit(3)) c.onSurface.copy(alpha = androidx.compose.material.ContentAlpha.disabled) else colorOf(disabledContent))
        }

    @JvmStatic fun b(default: Any?, pressed: Any?, disabled: Any?, hovered: Any?, focused: Any?, composer: Composer, defaults: Int): ButtonElevation =
        composer.composeValue {
            ButtonDefaults.elevation(
                if (defaults.bit(0)) dpOf(2) else dpOf(default), if (defaults.bit(1)) dpOf(8) else dpOf(pressed),
                if (defaults.bit(2)) dpOf(0) else dpOf(disabled), if (defaults.bit(3)) dpOf(4) else dpOf(hovered),
                if (defaults.bit(4)) dpOf(4) else dpOf(focused))
        }

    @JvmStatic fun c(background: Any?, composer: Composer, defaults: Int): Z_2 =
        composer.composeValue {
            val c = MaterialTheme.colors
            Z_2(if (defaults.bit(0)) Color.Transparent else colorOf(background), c.primary, Color.Transparent,
                c.onSurface.copy(alpha = androidx.compose.material.ContentAlpha.disabled))
        }
}


/** ModalBottomSheetState and ModalBottomSheetValue. */
typealias g1_2 = androidx.compose.material.ModalBottomSheetState
typealias h1_2 = androidx.compose.material.ModalBottomSheetValue

/** DefaultButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor). */
class Z_2(private val background: Any?, private val content: Any?, private val disabledBackground: Any?, private val disabledContent: Any?) : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): androidx.compose.runtime.State<Color> =
        androidx.compose.runtime.rememberUpdatedState(colorOf(if (enabled) background else disabledBackground))

    @Composable
    override fun contentColor(enabled: Boolean): androidx.compose.runtime.State<Color> =
        androidx.compose.runtime.rememberUpdatedState(colorOf(if (enabled) content else disabledContent))

    /** The four colours as fields: a background, b content, c disabled background, d disabled content. */
    val a: Color get() = colorOf(background)
    val b: Color get() = colorOf(content)
    val c: Color get() = colorOf(disabledBackground)
    val d: Color get() = colorOf(disabledContent)
}

/** IconButton(onClick, modifier, enabled, interactionSource, content). */
object D0_2 {
    @JvmStatic fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, source: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int) = MaterialJvm.iconButton(onClick, modifier, enabled, source, content, composer, changed, defaults)
}

/** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap). */
object x1_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Any?, strokeWidth: Any?, background: Any?, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults.bit(0)) Modifier else modifier ?: Modifier
        val c = if (defaults.bit(1)) composer.composeValue { MaterialTheme.colors.primary } else colorOf(color)
        val w = if (defaults.bit(2)) androidx.compose.material.ProgressIndicatorDefaults.StrokeWidth else dpOf(strokeWidth)
        val b = if (defaults.bit(3)) Color.Transparent else colorOf(background)
        val cap = if (defaults.bit(4)) androidx.compose.ui.graphics.StrokeCap.Square
            else listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square).getOrElse(strokeCap) { androidx.compose.ui.graphics.StrokeCap.Butt }
        composer.compose { androidx.compose.material.CircularProgressIndicator(m, c, w, b, cap) }
    }
}
