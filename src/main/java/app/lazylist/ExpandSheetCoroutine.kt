/*
 * Suspends while the sheet's anchored state animates to Expanded, with anchoredState.g.l() as
 * third argument.
 */
package app.lazylist

class ExpandSheetCoroutine(
    val sheetState: ScrollController,
) {

    suspend fun run() {
        val sheetValue = SheetValue.Expanded
        val anchoredState = sheetState.anchoredState
        ModalBottomSheetImpl.animateTo(anchoredState, sheetValue, anchoredState.g.l())
    }
}
