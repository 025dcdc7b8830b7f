package M6

import androidx.compose.runtime.Composer

/** Restart block of PartyList (kind 6): recomposes it with the same arguments. */
class c_2(
    private val modifier: N0.p_2?,
    private val parties: List<*>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose2.ComposeHelpers.PartyList(modifier, parties, composer, B0.e_2.i0(changed or 1), defaults)
    }
}
