/*
 * Draws one of several small gift-related UI pieces, chosen by an integer variant, with the same
 * text fed into each. Invoking an instance composes the chosen branch. Variant 2 builds a new
 * instance with variant 1 and invokes it inside a rounded Surface, so the two share their layout.
 */
package app.gift.ui

import U0.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.compose2.UiHelpers
import app.contacts.search.SwitchRow
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * Any variant outside 0 to 5 falls to the else branch.
 */
class GiftContentLambda(val text: String, val variant: Int) { @Composable operator fun invoke() { when (variant) {
            0 -> {
                // Spinner card: a fixed 240 by 160 dp rounded box with a progress indicator above
                // the text.
                Box(modifier = Modifier.size(240.dp, 160.dp).clip(RoundedCornerShape(10.dp)).background(U0.v_2.f), contentAlignment = androidx.compose.ui.Alignment.Center) {
                    Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = ColorPalette.accent, strokeCap = StrokeCap.Round)
                        if (text != null) {
                            androidx.compose.material.Text(modifier = Modifier.padding(top = 20.dp, start = 16.dp, end = 16.dp), text = text, textAlign = TextAlign.Center, style = TypographyDefaults.headlineSmall)
                        }
                    }
                }
            }

            1 -> {
                Column(modifier = Modifier.width(252.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                    val modifier = Modifier.height(182.dp)
                    SwitchRow(modifier = modifier)
                    Spacer(modifier = Modifier.height(16.dp))
                    // The text is used as a possessive name; for example, X becomes "Preparing X's
                    // gift".
                    Text(modifier = Modifier.padding(horizontal = 16.dp), text = "Preparing " + text + "'s gift", color = ColorPalette.accent, textAlign = TextAlign.Center, style = TypographyDefaults.headlineSmall)
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            2 -> {
                // Wrapped in a composable lambda so that Surface can call it as its content slot.
                val content = @Composable { GiftContentLambda(text, 1)() }
                Surface(shape = RoundedCornerShape(16.dp), content = content)
            }

            3 -> {
                // Calls the helper directly, passing the current composer instead of making a
                // normal composable call.
                UiHelpers.CaptionText(0, 2, null, currentComposer, text, false)
            }

            4 -> {
                // An empty clearAndSetSemantics block removes the text from the accessibility
                // tree, so screen readers skip it.
                Text(modifier = Modifier.clearAndSetSemantics {  }, text = text)
            }

            5 -> {
                // mergeDescendants = false keeps this node separate while giving it a content
                // description equal to the visible text.
                Text(
                    modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = text },
                    text = text
                )
            }

            else -> {
                // Same as variant 4, but with centered text.
                Text(modifier = Modifier.clearAndSetSemantics {  }, text = text, textAlign = TextAlign.Center)
            }
} } }
