// Join: H6.n_2 is the restart lambda of stripe paymentsheet's CardDetailsSectionElementUI (kind 5), here UiHelpers.CreditDetailsSection
package H6

import androidx.compose.runtime.Composer

class n_2(
    private val enabled: Boolean,
    private val controller: jg.r0_2,
    private val hiddenIdentifiers: Set<rg.W_2>,
    private val lastTextFieldIdentifier: rg.W_2?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        app.compose2.UiHelpers.CreditDetailsSection(enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, composer, B0.e_2.i0(changed or 1))
    }
}
