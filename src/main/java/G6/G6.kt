package G6

import androidx.compose.runtime.Composer
import app.ui6.UiUtils

/** Restart block of SavingsBadge: recomposes it with the same arguments. */
class f_2(
    private val modifier: N0.p_2?,
    private val amount: String?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.SavingsBadge(B0.e_2.i0(changed or 1), defaults, modifier, composer, amount)
    }
}
