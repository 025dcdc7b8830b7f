package G6

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import e0.compose
import app.ui6.UiUtils

/** Restart block: kind 4 recomposes SavingsBadge, kind 24 BulletPoint, with the same arguments. */
class f_2(
    private val modifier: N0.p_2?,
    private val amount: String?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 24) {
            app.compose2.ComposeHelpers.BulletPoint(B0.e_2.i0(changed or 1), defaults, modifier, composer, amount!!)
            return
        }
        UiUtils.SavingsBadge(B0.e_2.i0(changed or 1), defaults, modifier, composer, amount)
    }
}

/** TravelerTabs' indicator: the tab row's indicator under the selected tab, in the app's accent colour. */
class d_2(
    private val selectedIndex: Int,
    private val kind: Int,
) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(positions: List<TabPosition>, composer: Composer, changed: Int) = composer.compose {
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedIndex]), color = C7.a_2.A)
    }
}
