package U6

import androidx.compose.runtime.Composer
import app.ui6.UiUtils

/** Restart block of TravelerTabs: recomposes it with the same arguments. */
class i_2(
    private val selectedIndex: Int,
    private val changed: Int,
    private val defaults: Int,
    private val modifier: N0.p_2?,
    private val travelers: List<*>,
    private val onTabSelected: mj.k_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.TravelerTabs(modifier, travelers, selectedIndex, onTabSelected, composer, B0.e_2.i0(changed or 1), defaults)
    }
}
