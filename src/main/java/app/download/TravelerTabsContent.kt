package app.download

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.appointment.model.Traveler
import e0.compose

/** TravelerTabs' tabs: one per traveler, titled with the full name; a tap reports its index to onTabSelected. */
class C_2(
    private val travelers: List<*>,
    private val onTabSelected: mj.k_2,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if ((force and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.compose {
            travelers.forEachIndexed { index, traveler ->
                Tab(selected = false, onClick = { onTabSelected(index) }, text = { Text((traveler as Traveler).fullName) })
            }
        }
    }
}
