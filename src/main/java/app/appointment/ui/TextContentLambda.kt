/*
 * Wraps a (Composer, Int) callback that redraws a country title with the captured modifier,
 * country, text and flags. Kind 0 calls ComposeUtils.EmbassyTitle, and any other kind calls u_2.e
 * with the same arguments. Both set bit 1 of changed before updateChangedFlags.
 */
package app.appointment.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.ui.compose3.ComposeUtils
import io.ktor.utils.io.u_2

internal class TextContentLambda(
    private val modifier: Modifier,
    private val item: Country,
    private val text: String,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                ComposeUtils.EmbassyTitle(modifier, item, text, composer, updateChangedFlags(changed or 1), defaults)
            }

            else -> {
                u_2.e(modifier, item, text, composer, updateChangedFlags(changed or 1), defaults)
            }
        }
    }
}
