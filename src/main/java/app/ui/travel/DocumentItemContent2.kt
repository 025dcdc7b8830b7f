/*
 * Renders one tracker row: for the requested position it reads that step, derives completed,
 * selected, active and last, and draws a TrackerStep whose content slot is built by
 * ComposeModifier from the step and the screen values captured here.
 */
package app.ui.travel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.model.PostCheckout
import app.model.PaymentReceipt
import app.model.TrackerStep as TrackerStepModel

class DocumentItemContent(
    private val items: List<TrackerStepModel>,
    private val selectedIndex: Int,
    private val uiState: TravelerInfo,
    private val kind: VisaFlowMode,
    private val bitmask: Int,
    private val type: PaymentReceipt,
    private val data: PostCheckout,
    private val title: String,
    private val subtitle: String,
    private val hint: String,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) :
    LazyItemScope.(index: Int, composer: Composer, changed: Int) -> Unit {
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // index stays in range because the lazy list's item count is the size of the same
        // collection passed in as items.
        val tracker = items[index]
        val isCompleted = tracker.isComplete()
        val isSelected = selectedIndex == index
        // The last step of a normal flow stays inactive even when selected
        val isActive = isSelected && !(index == uiState.g.lastIndex &&
                kind == VisaFlowMode.NORMAL)
        val safeIndex = index
        // Example: with lastIndex 3 and index 3 selected in a mode other than NORMAL, the step is
        // both active and last. The flags keep only bitmask's 0xe000 bits and add 0x180006.
        TrackerStep(
            Modifier,
            isCompleted,
            isActive,
            safeIndex == uiState.g.lastIndex,
            kind,
            tracker.getIcon(),
            composableLambda(
                composer, 1775970859, true,
                ComposeModifier(
                    tracker, isCompleted, type,
                    kind, bitmask, isSelected, data,
                    title, subtitle, hint, onPrimary, onSecondary
                )
            ),
            composer,
            0xe000 and bitmask or 0x180006,
            0
        )
    }
}
