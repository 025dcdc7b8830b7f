/*
 * Re-invokes one of two country row composables with the captured item, selection flag and click
 * callback. It picks CountryOption when kind is 0 and CountryButton for any other kind.
 */
package app.phoneauth2

import androidx.compose.runtime.Composer
import app.checkout.models.Country
import app.core.ComposerUtils

class ComposableCallWrapper(
    private val item: Country,
    private val selected: Boolean,
    private val onClick: (Country) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, updated: Int) {
        when (kind) {
            0 -> {
                // The lowest bit is forced on before ComposerUtils.updateChangedFlags sees the
                // value, so stored flags of 6 are passed in as 7.
                CountryOption(item, selected, onClick, composer, ComposerUtils.updateChangedFlags(changed or 1))
            }
            else -> {
                CountryButton(item, selected, onClick, composer, ComposerUtils.updateChangedFlags(changed or 1))
            }
        }
    }
}
