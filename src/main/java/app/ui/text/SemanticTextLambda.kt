/*
 * Composable lambda holding a text and a test tag, with two ways of drawing them chosen by kind.
 * Kind 0 passes both to ScreenUtils.invokeComposable. Any other kind renders the text through
 * TextRenderer with a semantics modifier built from a TextSemanticsLambda. That lambda is
 * remembered across recompositions and rebuilt only when text or testTag changes.
 */
package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.util.ScreenUtils
import app.compose.TextSemanticsLambda
import app.lazylist.TextRenderer

class SemanticTextLambda(
    private val text: String,
    private val testTag: String,
    private val kind: Int,
): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        when(kind) {
            0 -> {
                // This slot masks p2 with 3 rather than 0xb: p2 = 2 with a skipping composer
                // skips, while p2 = 0 renders.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    ScreenUtils.invokeComposable(text, testTag, p1, emptyArray())
                }
            }

            else -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The replaceable group with a fixed key keeps the remembered slot at the same
                    // position on every recomposition.
                    p1.startReplaceableGroup(-694340528)
                    val changed = p1.changed(text) or p1.changed(testTag)
                    var remembered = p1.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing has been stored
                    // yet, so the lambda is built then or after an input changes.
                    if (changed || remembered === Composer.Empty) {
                        remembered = TextSemanticsLambda(text, testTag, 8,)
                        p1.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val k = remembered as (SemanticsPropertyReceiver.() -> Unit)
                    p1.endReplaceableGroup()
                    // mergeDescendants = false leaves child semantics as separate nodes rather
                    // than merging them into this one.
                    val element = AppendedSemanticsElement(mergeDescendants = false, properties = k)
                    TextRenderer.render(
                        text, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p1, 0, 0, 131068
                    )
                }
            }
        }
    }
}
