/*
 * Defers one of six composables that take the same modifier, ApplicationData, Composer and two
 * flag words, with kind choosing which one runs when the lambda is invoked. The first flag word is
 * computed once, before dispatch, by setting the lowest bit of changed and passing it through
 * ComposerUtils.updateChangedFlags, and changedFlags is forwarded as it is.
 */
package app.pdf.ui

import app.core.ComposerUtils
import app.predicate.UiModifier
import app.functions.ComposeFunction2
import app.visa.data.ApplicationData
import app.ui.visa2.VisaStatusUi
import app.status.StatusCards
import app.compose.util2.ApplicationInstructionsHelper
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentWrapper(
    private val modifier: UiModifier,
    private val state: ApplicationData,
    private val changed: Int,
    private val changedFlags: Int,
    private val kind: Int,
) : Lambda(2), ComposeFunction2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        // Kinds 0 to 4 map to fixed calls, and any other value, including a negative one, takes
        // the final branch.
        when (kind) {
            0 -> VisaStatusUi.StatusSection(modifier, state, composer, flags, changedFlags)
            1 -> StatusCards.StatusCard(modifier, state, composer, flags, changedFlags)
            2 -> io.ktor.utils.io.r_2.b(modifier, state, composer, flags, changedFlags)
            3 -> io.ktor.utils.io.r_2.q(modifier, state, composer, flags, changedFlags)
            4 -> ApplicationInstructionsHelper.Instructions(modifier, state, composer, flags, changedFlags)
            else -> io.ktor.utils.io.z_2.p(modifier, state, composer, flags, changedFlags)
        }
        return Unit
    }
}
