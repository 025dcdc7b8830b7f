/*
 * Calls c() on the sheet state; dismiss runs this through repeatSuspending.
 */
package app.bottomsheet

import r0.c

class HideSheetJob(
    private val controller: BottomSheetController,
) {
    suspend operator fun invoke() {
        controller.modalBottomSheetState.c()
    }
}
