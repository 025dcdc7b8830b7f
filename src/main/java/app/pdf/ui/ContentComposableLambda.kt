/*
 * Compose content lambda that renders one of sixteen text-and-click composables chosen by kind.
 * Every branch takes the same argument order: processed flags, default flags, modifier, composer,
 * text and onClick. All fields are fixed at construction, and the runtime's changed argument is
 * ignored in favour of the stored changedFlags.
 */
package app.pdf.ui

import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.payment.sheet.PaymentSheetButtons
import app.screens.ShowCaptionText
import app.screens.ShowSwipeHint
import app.ui.compose3.ActionButton
import app.ui.compose3.ComposeUtils
import app.ui.compose3.FilledActionButton
import app.ui.compose4.ClickableIconCompat
import app.ui.support2.ClickableLinkCompat
import app.ui.support2.ShowTextButton
import app.ui.visa.ClickableIconLabel
import app.ui.visa.ClickableLabelRow
import app.ui.visa.ClickableLink
import app.ui.visa.ClickableSubtitle
import app.visa.ui.HighlightedText
import kotlin.jvm.internal.Lambda

class ContentComposableLambda(
    val modifier: Modifier?,
    val text: String?,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Same fields with text first; unlike ComposableLambda's extra constructors, kind is still
     * passed in explicitly here.
     */
    constructor(text: String?, onClick: () -> Unit, modifier: Modifier?, changedFlags: Int, defaultFlags: Int, kind: Int) :
        this(modifier, text, onClick, changedFlags, defaultFlags, kind)

    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags get bit 0 set, so 0 becomes 1, and pass through B0.e_2.i0 once;
        // every branch receives that same value.
        val cf = B0.e_2.i0(changedFlags or 1)
        // Kinds 0 to 14 each map to one composable. 15, any larger value and any negative value
        // all render PaymentSheetButtons.SheetTextButton, so a new kind needs its own branch
        // placed before else.
        when (kind) {
            0 -> ClickableSubtitle(cf, defaultFlags, modifier, composer, text, onClick)
            1 -> ClickableLabelRow(cf, defaultFlags, modifier, composer, text, onClick)
            2 -> ClickableLink(cf, defaultFlags, modifier, composer, text, onClick)
            3 -> ClickableIconLabel(cf, defaultFlags, modifier, composer, text, onClick)
            4 -> ShowSwipeHint(cf, defaultFlags, modifier, composer, text, onClick)
            5 -> ComposeUtils.LabeledAction(cf, defaultFlags, modifier, composer, text, onClick)
            6 -> FilledActionButton(cf, defaultFlags, modifier, composer, text, onClick)
            7 -> ClickableIconCompat(cf, defaultFlags, modifier, composer, text, onClick)
            8 -> ShowCaptionText(cf, defaultFlags, modifier, composer, text, onClick)
            9 -> ActionButton(cf, defaultFlags, modifier, composer, text, onClick)
            10 -> ClickableLinkCompat(cf, defaultFlags, modifier, composer, text, onClick)
            11 -> ShowTextButton(cf, defaultFlags, modifier, composer, text, onClick)
            12 -> HighlightedText(cf, defaultFlags, modifier, composer, text, onClick)
            13 -> io.ktor.utils.io.x_2.e(cf, defaultFlags, modifier, composer, text, onClick)
            14 -> PaymentSheetButtons.SheetButton(cf, defaultFlags, modifier, composer, text, onClick)
            else -> PaymentSheetButtons.SheetTextButton(cf, defaultFlags, modifier, composer, text, onClick)
        }
    }
}
