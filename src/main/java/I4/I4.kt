package I4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui6.UiUtils
import e0.compose

/**
 * AddTravelerCard's content: the savings badge for label (the amount saved) when highlighted, the hint, the travelers already on the
 * account (a pick goes to onAddExistingTraveler), and the button that adds a new co-traveler.
 */
class l(
    private val highlighted: Boolean,
    private val label: String?,
    private val changed: Int,
    private val selectedIndex: Int,
    private val existingTravelers: List<*>,
    private val photos: Map<*, *>,
    private val onAddExistingTraveler: mj.k_2,
    private val onAddCoTraveler: mj.a_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if ((force and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.compose {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (highlighted && label != null) UiUtils.SavingsBadge(0, 1, null, currentComposer, label)
                UiUtils.AddTravelerHint(null, currentComposer, 0, 1)
                if (existingTravelers.isNotEmpty()) {
                    UiUtils.ExistingTravelerList(null, photos, existingTravelers, onAddExistingTraveler, currentComposer, 0, 1)
                }
                OutlinedButton(onClick = onAddCoTraveler, modifier = Modifier.fillMaxWidth()) { Text("Add new traveller") }
            }
        }
    }
}
