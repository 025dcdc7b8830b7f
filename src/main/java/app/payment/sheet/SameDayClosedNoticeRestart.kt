package app.payment.sheet

import androidx.compose.runtime.Composer

/** Restart block of SameDayClosedNotice (kind 1): recomposes it with the same arguments. */
class L(
    private val modifier: N0.p_2?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose2.ComposeHelpers.SameDayClosedNotice(modifier, composer, B0.e_2.i0(changed or 1), defaults)
    }
}
