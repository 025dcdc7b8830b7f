/*
 * Suspends for the duration of sheetState.animateSheet(); it keeps no state itself.
 */
package app.lazylist

class SheetCoroutine(
    val sheetState: ScrollController,
) {

    suspend fun run() {
        sheetState.animateSheet()
    }
}
