package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import e0.compose

/** ExistingTravelerList's scrolling content: one ExistingTravelerRow per traveler, whose add button reports it to onSelect. */
class ExistingTravelerListContent(
    private val state: LazyListState,
    private val travelers: List<*>,
    private val photos: Map<*, *>?,
    private val onSelect: mj.k_2?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        composer.compose {
            LazyColumn(state = state, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(travelers.size) { index ->
                    val traveler = travelers[index] as f6.j_2
                    UiUtils.ExistingTravelerRow(
                        null, traveler, photos?.get(traveler.id) as String?, { onSelect?.invoke(traveler) }, currentComposer, 0, 1
                    )
                }
            }
        }
    }
}

