/*
 * A two-argument composable lambda that draws one of several text composables, chosen by the
 * captured kind. Every branch passes the same arguments in the same order: the click action, the
 * changed mask with its lowest bit set, defaults, modifier, composer and text. Kinds 0 through 8
 * each map to one named composable, and any other value reaches the final else call.
 */
package app.pdf.ui

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.screens2.TotalPriceRow
import app.compose.util.TotalAmountRow
import app.compose.util2.iconLabel
import app.concierge.IconHeading
import app.predicate.Modifier2
import app.ui.visa.IconWithCaption
import app.ui.visa2.StepTitle
import app.ui5.checklistItem
import io.ktor.utils.io.r_2
import labels.checkedLabel
import messages.showMessage
import kotlin.jvm.internal.Lambda

internal class SwitchableTextLambda(
    private val modifier: Modifier2,
    private val clickAction: Int,
    private val text: String,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Takes text before clickAction and only reorders them for the primary constructor, so both
     * argument orders build the same object; the String and Int types in different positions keep
     * the two signatures distinct.
     */
    constructor(modifier: Modifier2, text: String, clickAction: Int, changed: Int, defaults: Int, kind: Int) :
        this(modifier, clickAction, text, changed, defaults, kind)

    override fun invoke(composer: Composer, flags: Int) {
        // The branches are matched by value, so their listed order has no effect; a new kind
        // without its own branch falls through to the else call.
        when (kind) {
            1 -> checklistItem(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            8 -> showMessage(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            7 -> IconHeading(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            6 -> checkedLabel(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            5 -> iconLabel(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            4 -> TotalPriceRow(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            3 -> TotalAmountRow(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            2 -> IconWithCaption(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            // Values outside 0 to 8, including negatives, skip every numbered branch and go to the
            // else call with the same arguments.
            0 -> StepTitle(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
            else -> r_2.y(
                clickAction,
                updateChangedFlags(changed or 1),
                defaults,
                modifier,
                composer,
                text
            )
        }
    }
}
