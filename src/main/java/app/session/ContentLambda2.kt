/*
 * Holds a label, modifier, index and content callback, and when invoked as a composable renders
 * one of five row or button composables chosen by kind, passing all four values unchanged.
 */
package app.session

import app.predicate.*
import androidx.compose.runtime.Composable
import app.address.AddressUtils
import app.compose.util.ScreenUtils
import app.compose3.IconTextRow
import app.predicate.Modifier2
import shared.SharedComposables
import app.ui.support2.ComposeScreenHelpers

class ContentLambda2(
    private val content: () -> Unit,
    private val text: String,
    private val modifier: Modifier2,
    private val index: Int,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() = when (kind) {
        0 -> IconTextRow(text, modifier, index, content)
        1 -> ScreenUtils.IconTextRow(text, modifier, index, content)
        2 -> ComposeScreenHelpers.showSwipeHint(text, modifier, index, content)
        3 -> SharedComposables.IconLabelButton(text, modifier, index, content)
        else -> AddressUtils.labeledRow(text, modifier, index, content)
    }
}
