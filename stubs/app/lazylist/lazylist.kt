// Join: R8 put androidx.compose.material3 facades in app.lazylist: H3_2 = TextKt, B1_2 = CardKt + DividerKt + IconButtonKt + CardDefaults, s1_2 = IconKt, j2_2 = ProgressIndicatorKt, r2_2 = ScaffoldKt, u3_2 = TabRowKt
package app.lazylist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import e0.bit
import e0.colorOf
import e0.compose
import e0.composeValue
import e0.dpOf
import r0.TextArgs

@Suppress("UNCHECKED_CAST")
internal fun slot2(content: Any?): (@Composable () -> Unit)? =
    if (content == null) null else { { (content as Function2<Composer, Int, Any?>)(currentComposer, 0) } }

/** material3 Text (String: b, AnnotatedString: c) called with an explicit composer and R8's packed arguments. */
object H3_2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val t = TextArgs(arrayOf(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style), defaults, false)
        composer.compose {
            androidx.compose.material3.Text(text, t.modifier, t.color, t.fontSize, t.fontStyle, t.fontWeight, t.fontFamily, t.letterSpacing,
                t.textDecoration, t.textAlign, t.lineHeight, t.overflow, t.softWrap, t.maxLines, t.minLines, t.onTextLayout,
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
        val inline = if (defaults.bit(15) || inlineContent == null) emptyMap()
            else inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent>
        composer.compose {
            androidx.compose.material3.Text(text, t.modifier, t.color, t.fontSize, t.fontStyle, t.fontWeight, t.fontFamily, t.letterSpacing,
                t.textDecoration, t.textAlign, t.lineHeight, t.overflow, t.softWrap, t.maxLines, t.minLines, inline, t.onTextLayout ?: {},
                t.style ?: LocalTextStyle.current)
        }
    }
}

object B1_2 {
    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic fun e(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any,
        composer: Composer, changed: Int, defaults: Int) = M3Jvm.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults)

    /** HorizontalDivider(modifier, thickness, color) with R8's order (thickness, $changed, $default, color, modifier, composer). */
    @JvmStatic fun f(thickness: Any?, changed: Int, defaults: Int, color: Any?, modifier: Modifier?, composer: Composer) {
        val m = if (defaults.bit(0)) Modifier else modifier ?: Modifier
        val t = if (defaults.bit(1)) DividerDefaults.Thickness else dpOf(thickness)
        val c = if (defaults.bit(2)) composer.composeValue { DividerDefaults.color } else colorOf(color)
        composer.compose { HorizontalDivider(m, t, c) }
    }

    /** Divider (the same arguments as [f]). */
    @JvmStatic fun h(thickness: Any?, changed: Int, defaults: Int, color: Any?, modifier: Modifier?, composer: Composer) =
        f(thickness, changed, defaults, color, modifier, composer)

    /** HorizontalDivider(modifier, color = color). */
    @Composable fun h(modifier: Modifier, color: Color) = HorizontalDivider(modifier, color = color)

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic fun i(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, source: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int) =
        M3Jvm.iconButton(onClick, modifier, enabled, colors, source, content, composer, changed, defaults)

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun w(container: Any?, composer: Composer, changed: Int): CardColors =
        composer.composeValue { CardDefaults.cardColors(colorOf(container)) }

    /** CardDefaults.cardElevation(defaultElevation). */
    @JvmStatic fun x(elevation: Any?, composer: Composer, defaults: Int): CardElevation =
        composer.composeValue { if (defaults.bit(0)) CardDefaults.cardElevation() else CardDefaults.cardElevation(dpOf(elevation)) }
}

/** material3 Icon: a = Painter, b = ImageVector (contentDescription, modifier, tint, $changed, $default). */
object s1_2 {
    private fun tint(v: Any?, defaults: Int, composer: Composer): Color =
        if (defaults.bit(3)) composer.composeValue { LocalContentColor.current } else colorOf(v)

    @JvmStatic fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = tint(tint, defaults, composer)
        composer.compose { androidx.compose.material3.Icon(painter, description, if (defaults.bit(2)) Modifier else modifier ?: Modifier, c) }
    }

    @JvmStatic fun b(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = tint(tint, defaults, composer)
        composer.compose { androidx.compose.material3.Icon(vector, description, if (defaults.bit(2)) Modifier else modifier ?: Modifier, c) }
    }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
object j2_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Any?, strokeWidth: Any?, trackColor: Any?, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults.bit(0)) Modifier else modifier ?: Modifier
        val c = if (defaults.bit(1)) composer.composeValue { ProgressIndicatorDefaults.circularColor } else colorOf(color)
        val w = if (defaults.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else dpOf(strokeWidth)
        val t = if (defaults.bit(3)) composer.composeValue { ProgressIndicatorDefaults.circularIndeterminateTrackColor } else colorOf(trackColor)
        val cap = if (defaults.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).getOrElse(strokeCap) { StrokeCap.Butt }
        composer.compose { CircularProgressIndicator(m, c, w, t, cap) }
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content). */
object r2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Any?,
        contentColor: Any?, insets: WindowInsets?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val none: @Composable () -> Unit = {}
        val bg = if (defaults.bit(6)) composer.composeValue { MaterialTheme.colorScheme.background } else colorOf(containerColor)
        val fg = if (defaults.bit(7)) composer.composeValue { contentColorFor(bg) } else colorOf(contentColor)
        val wi = if (defaults.bit(8) || insets == null) composer.composeValue { ScaffoldDefaults.contentWindowInsets } else insets
        composer.compose {
            Scaffold(
                if (defaults.bit(0)) Modifier else modifier ?: Modifier,
                (if (defaults.bit(1)) null else slot2(topBar)) ?: none,
                (if (defaults.bit(2)) null else slot2(bottomBar)) ?: none,
                (if (defaults.bit(3)) null else slot2(snackbarHost)) ?: none,
                (if (defaults.bit(4)) null else slot2(fab)) ?: none,
                if (defaults.bit(5) || fabPosition == 1) FabPosition.End else listOf(FabPosition.Start, FabPosition.End, FabPosition.Center, FabPosition.EndOverlay)[fabPosition],
                bg, fg, wi,
            ) { p -> app.runtime.asComposable<Function3<Any?, Composer, Int, Any?>>(content)(p, currentComposer, 0) }
        }
    }
}

/** ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs). */
object u3_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        selected: Int, modifier: Modifier?, containerColor: Any?, contentColor: Any?, edgePadding: Any?, indicator: Any?, divider: Any?,
        tabs: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.compose {
            val bg = if (defaults.bit(2)) TabRowDefaults.primaryContainerColor else colorOf(containerColor)
            val fg = if (defaults.bit(3)) TabRowDefaults.primaryContentColor else colorOf(contentColor)
            ScrollableTabRow(
                selected, if (defaults.bit(1)) Modifier else modifier ?: Modifier, bg, fg,
                if (defaults.bit(4)) TabRowDefaults.ScrollableTabRowEdgeStartPadding else dpOf(edgePadding),
                if (defaults.bit(5) || indicator == null) { positions -> TabRowDefaults.SecondaryIndicator(
                    androidx.compose.ui.Modifier.then(with(TabRowDefaults) { Modifier.tabIndicatorOffset(positions[selected]) })) }
                else { positions -> app.runtime.asComposable<Function3<Any?, Composer, Int, Any?>>(indicator)(positions, currentComposer, 0) },
                (if (defaults.bit(6)) null else slot2(divider)) ?: { HorizontalDivider() },
                slot2(tabs)!!,
            )
        }
    }
}

/** material3 SheetState (c = hide) and SheetValue. */
typealias B2_2 = androidx.compose.material3.SheetState
typealias C2_2 = androidx.compose.material3.SheetValue

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun androidx.compose.material3.SheetState.c() = hide()

typealias h3_2 = androidx.compose.material3.TabPosition
typealias w3_2 = androidx.compose.material3.TextFieldColors

/** material3 ColorScheme; n = background as R8's packed long. l0_2.a is LocalColorScheme. */
typealias j0_2 = androidx.compose.material3.ColorScheme
val androidx.compose.material3.ColorScheme.n: Long get() = background.value.toLong()
object l0_2 {
    @JvmField val a = M3Jvm.localColorScheme()
}

/** material3 TabRowDefaults: a = the instance; a(...) = PrimaryIndicator, b(...) = SecondaryIndicator, in R8's argument order. */
object j3_2 {
    @JvmField val a: j3_2 = this

    /** PrimaryIndicator(modifier, width, height, color, shape) as (width, height, $changed, $default, color, modifier, shape, composer). */
    @JvmStatic fun a(width: Any?, height: Any?, changed: Int, defaults: Int, color: Any?, modifier: Modifier?, shape: Shape?, composer: Composer) {
        val m = if (defaults.bit(0)) Modifier else modifier ?: Modifier
        val w = if (defaults.bit(1)) dpOf(24) else dpOf(width)
        composer.compose {
            if (defaults and 0x1c == 0x1c) TabRowDefaults.PrimaryIndicator(m, w)
            else TabRowDefaults.PrimaryIndicator(m, w, if (defaults.bit(2)) dpOf(3) else dpOf(height),
                if (defaults.bit(3)) MaterialTheme.colorScheme.primary else colorOf(color),
                if (defaults.bit(4) || shape == null) androidx.compose.foundation.shape.RoundedCornerShape(dpOf(3), dpOf(3)) else shape)
        }
    }

    /** SecondaryIndicator(modifier, height, color) as (height, $changed, $default, color, modifier, composer). */
    @JvmStatic fun b(height: Any?, changed: Int, defaults: Int, color: Any?, modifier: Modifier?, composer: Composer) {
        val m = if (defaults.bit(0)) Modifier else modifier ?: Modifier
        val h = if (defaults.bit(1)) dpOf(2) else dpOf(height)
        composer.compose {
            TabRowDefaults.SecondaryIndicator(m, h, if (defaults.bit(2)) TabRowDefaults.secondaryContentColor else colorOf(color))
        }
    }
}

