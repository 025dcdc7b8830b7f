/*
 * Composable body for a ConstraintLayout that places a StatusCard, built from the field state and
 * label, together with a Box holding the given content. The Box is positioned against the card's
 * reference.
 */
package app.ui.travel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

class InputFieldContent(
    private val constraintScope: ConstraintLayoutScope,
    onClick: () -> Unit,
    private val isFieldEnabled: Boolean,
    private val isFieldReadOnly: Boolean,
    private val isFieldFocusable: Boolean,
    private val flowMode: VisaFlowMode,
    private val label: String,
    changed: Int,
    val content: @Composable () -> Unit
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Infix calls bind before ==, so this reads ((changed and 11) xor 2) == 0. With changed 2,
        // 2 xor 2 gives 0 and the group may be skipped; with changed 3 it gives 1 and the content
        // is drawn.
        if (changed and 11 xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            with(constraintScope) {
                // Both references come from one createRefs call, so the Box's constraint can point
                // at statusRef.
                val (statusRef, contentRef) = createRefs()

                StatusCard(
                    modifier = Modifier.padding(top = 5.dp).constrainAs(statusRef, ConstraintBlocks.statusCard),
                    isEnabled = isFieldEnabled,
                    isReadOnly = isFieldReadOnly,
                    isFocusable = isFieldFocusable,
                    trailingContent = flowMode,
                    value = label
                )
                Box(Modifier.constrainAs(contentRef, RefConstraintBlock(statusRef, 17))) {
                    content()
                }
            }
        }
    }
}
