/*
 * Shows the sheet, then calls onSwipedDown only if no programmatic dismiss was recorded.
 */
package app.bottomsheet

class SwipeDismissAction(
    private val controller: BottomSheetController,
    private val onSwipedDown: () -> Unit,
) {
    suspend operator fun invoke() {
        controller.show()
        if (controller.awaitDismissReason() == MapLocation.SwipedDownByUser) {
            onSwipedDown()
        }
    }
}
