/*
 * Expands the controller's sheet state through g1_2.b, choosing HalfExpanded only when the current
 * anchors contain that key and falling back to Expanded otherwise.
 */
package app.bottomsheet

import r0.g1_2
import r0.h1_2
import r0.b

class ExpandSheetJob(
    private val controller: BottomSheetController,
) {
    suspend operator fun invoke() {
        val state = controller.modalBottomSheetState
        val anchors = state.b.g()
        // Prefer the half-expanded position when the sheet has one
        val target = if (anchors.a.containsKey(h1_2.HalfExpanded)) {
            h1_2.HalfExpanded
        } else {
            h1_2.Expanded
        }
        g1_2.b(
            state,
            target,
        )
    }
}
