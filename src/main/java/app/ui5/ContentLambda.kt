/*
 * Holds one value that is used in two ways: show passes it as a callback to qualityChecksResult,
 * while applyHeight reads it as a TextStyle and turns the minCount and maxCount line limits into a
 * height range measured from sample text.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.textmeasure.measureTextSize
import app.textmeasure.sampleText
import app.textmeasure.validateMinMaxLines
import io.ktor.utils.io.x_2

class ContentLambda(
    val type: Int,
    val minCount: Int,
    val maxCount: Int,
    val outerContent: Any
) {
    @Composable
    fun show(
        s: AnimatedVisibilityScope
    ) {
        // outerContent must be a () -> Unit here; minCount is passed on as the issue count.
        @Suppress("UNCHECKED_CAST")
        qualityChecksResult(issues = minCount, onDone = outerContent as () -> Unit)
    }

    @Composable
    fun applyHeight(modifier: Modifier): Modifier {
        validateMinMaxLines(minCount, maxCount)
        // The defaults of 1 and Int.MAX_VALUE set no bounds, so measuring is skipped.
        if(minCount == 1 && maxCount == Int.MAX_VALUE) {
            return Modifier
        }

        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val layoutDirection = LocalLayoutDirection.current
        // outerContent must be a TextStyle here, or this cast throws.
        val mutedStyle = outerContent as TextStyle

        val resolvedStyle = remember(mutedStyle, layoutDirection) {
            x_2.J(mutedStyle, layoutDirection)
        }
        // resolve returns a State; reading its value below as a remember key makes the text
        // re-measure once a font finishes loading.
        val typefaceState = remember(fontFamilyResolver, resolvedStyle) {
            val spanStyle = resolvedStyle.toSpanStyle()
            fontFamilyResolver.resolve(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle ?: FontStyle.Normal,
                spanStyle.fontSynthesis ?: FontSynthesis.All
            )
        }

        // Line heights come from measuring one and two lines of sample text
        val firstLineHeight = remember(density, fontFamilyResolver, mutedStyle, layoutDirection, typefaceState.value) {
            measureTextSize(resolvedStyle, density, fontFamilyResolver, sampleText, 1).height
        }
        val twoLineHeight = remember(density, fontFamilyResolver, mutedStyle, layoutDirection, typefaceState.value) {
            measureTextSize(resolvedStyle, density, fontFamilyResolver, sampleText + "\n" + sampleText, 2).height
        }
        // This is the height each line after the first adds; for example, 44px for two lines minus
        // 20px for one gives 24px.
        val nextLineHeight = twoLineHeight - firstLineHeight

        // Each bound is the first line's height plus nextLineHeight for every added line, so
        // minCount 3 gives 20 + 2 * 24 = 68px and maxCount 5 gives 116px.
        val minHeightPx = when(minCount) {
            1 -> null
            else -> firstLineHeight + (minCount - 1) * nextLineHeight
        }
        val maxHeightPx = when(maxCount) {
            Int.MAX_VALUE -> null
            else -> firstLineHeight + (maxCount - 1) * nextLineHeight
        }

        // The pixel bounds convert back to dp with the same density; a missing bound becomes
        // Dp.Unspecified, which heightIn leaves unconstrained.
        return Modifier.heightIn(
            min = minHeightPx?.let { with(density) { it.toDp() } } ?: Dp.Unspecified,
            max = maxHeightPx?.let { with(density) { it.toDp() } } ?: Dp.Unspecified,
        )
    }
}
