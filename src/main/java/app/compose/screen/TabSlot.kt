/*
 * Renders one envelope-instruction tab in a lazy list from the guide state. The tab shows as
 * selected when the shared selection list contains its index plus one.
 */
package app.compose.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.visa2.VisaStatusUi

internal class TabSlot(private val tab: SendPassportGuideUiState, private val selectedTabs: State<List<Int>>, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tabs 0 and 1 keep their index; any other kind is the last tab.
            val index = when (kind) {
                0 -> 0
                1 -> 1
                else -> 2
            }
            VisaStatusUi.EnvelopeInstructions(
                null,
                tab.country!!,
                tab.afcAddress.orEmpty(),
                index,
                selectedTabs.value.contains(index + 1),
                false,
                tab.isFamily,
                composer,
                199680,
                1
            )
        }
    }
}
