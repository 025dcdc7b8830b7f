/*
 * Builds the Continue button content for a screen. Kind 0 shows an ActionButton labelled Continue,
 * marked selected when the shared selection list contains 3. Any other kind centres a kind-0 copy
 * of this slot in UiUtils.CenteredColumn. Both branches skip work when the composer allows it and
 * the changed bits report no change.
 */
package app.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import app.ui.button.ActionButton
import app.ui6.UiUtils

internal class ContinueButtonSlot(private val onClick: () -> Unit, private val count: Int, private val selection: State<List<Int>>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading selection.value during composition makes this slot recompose
                    // whenever the list changes.
                    val isSelected = selection.value.contains(3)
                    // Passes the caller's flags for onClick along with fixed flags for the label.
                    val flags = count shl 24 and 0x70000000 or 0x6000000
                    // Example: count 16 gives 0x10000000 after the shift and mask, so flags is
                    // 0x16000000, while count 2 masks to 0 and flags is 0x6000000.
                    ActionButton.Show(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        isSelected,
                        false,
                        0.0f,
                        "Continue",
                        onClick,
                        composer,
                        flags,
                        223
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiUtils.CenteredColumn(
                        null,
                        0.0f,
                        composableLambda(composer, -393176671, true, ContinueButtonSlot(onClick, count, selection, 0)),
                        composer,
                        384,
                        3
                    )
                }
            }
        }
    }
}
