/*
 * Holds one captured call to a composable that takes flags, a modifier and an action, and replays
 * it with recomputed changed flags. The stored changed value, with its lowest bit set, goes
 * through updateChangedFlags. The result, the stored flags, the modifier and onAction then go, in
 * the same order for every target, to the function that kind selects.
 */
package app.photo.compose

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.items.ItemComposables
import app.compose.runtime.updateChangedFlags
import app.compose.screens.BackButtonBar
import app.compose.screens.ClickableRow
import app.compose.screens.CloseButton
import app.compose.util2.ScreenComposables
import app.compose.util2.VisaScreens
import app.payment.ui.PaymentComposables
import app.predicate.Modifier2
import app.visa.ui.ActionButtons
import app.visa.ui.ReviewSections

// Class: ContentDispatchLambda
// Super: Função de 2 parâmetros
class ContentDispatchLambda(
    private val modifier: Modifier2,
    private val onAction: () -> Unit,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The parameter named changed shadows the property. Only this.changed, captured at
     * construction, is used, so the argument passed to invoke has no effect.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val registerIndex = updateChangedFlags(this.changed or 1)
        // Roteador de função
        when (kind) {
            // Kinds 0 to 19 each pick one target. Any other value, negative ones included, falls
            // to the else branch and r_2.s.
            0 -> io.ktor.utils.io.r_2.h(registerIndex, flags, modifier, composer, onAction)
            1 -> io.ktor.utils.io.u_2.f(registerIndex, flags, modifier, composer, onAction)
            2 -> io.ktor.utils.io.u_2.t(registerIndex, flags, modifier, composer, onAction)
            // All 21 targets share one argument order, so a new kind needs only a new branch of
            // the same call shape.
            3 -> BackButtonBar(registerIndex, flags, modifier, composer, onAction)
            4 -> ClickableRow(registerIndex, flags, modifier, composer, onAction)
            5 -> io.ktor.utils.io.x_2.k(registerIndex, flags, modifier, composer, onAction)
            6 -> io.ktor.utils.io.z_2.q(registerIndex, flags, modifier, composer, onAction)
            7 -> ReviewSections.showSeeMoreButton(registerIndex, flags, modifier, composer, onAction)
            8 -> ActionButtons.ActionIconButton(registerIndex, flags, modifier, composer, onAction)
            9 -> ScreenComposables.viewAllButton(registerIndex, flags, modifier, composer, onAction)
            10 -> io.ktor.utils.io.p_2.s(registerIndex, flags, modifier, composer, onAction)
            11 -> VisaScreens.ErrorMessage(registerIndex, flags, modifier, composer, onAction)
            12 -> VisaScreens.CardSeparator(registerIndex, flags, modifier, composer, onAction)
            13 -> VisaScreens.BackButton(registerIndex, flags, modifier, composer, onAction)
            14 -> CloseButton(registerIndex, flags, modifier, composer, onAction)
            15 -> PaymentComposables.CloseButton(registerIndex, flags, modifier, composer, onAction)
            16 -> io.ktor.utils.io.z_2.m(registerIndex, flags, modifier, composer, onAction)
            17 -> io.ktor.utils.io.D_2.i(registerIndex, flags, modifier, composer, onAction)
            18 -> ItemComposables.ActionItem(registerIndex, flags, modifier, composer, onAction)
            19 -> io.ktor.utils.io.r_2.t(registerIndex, flags, modifier, composer, onAction)
            else -> io.ktor.utils.io.r_2.s(registerIndex, flags, modifier, composer, onAction)
        }
    }
}
