/*
 * Both kinds return modalBottomSheetState.d(); BottomSheetController passes 0 when awaiting a
 * dismissal and 1 after showing the sheet.
 */
package app.bottomsheet

import r0.d

class SheetStateAccessor(
    private val kind: Int,
    private val controller: BottomSheetController,
) : () -> Boolean {
    override fun invoke(): Boolean =
        when (kind) {
            0 -> controller.modalBottomSheetState.d()
            else -> controller.modalBottomSheetState.d()
        }
}
