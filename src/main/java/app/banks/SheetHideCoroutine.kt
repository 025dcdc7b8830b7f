/*
 * Hides the sheet through hide, then runs onComplete only after hide returns.
 */
package app.banks

import app.lazylist.RemoteCallService

class SheetHideCoroutine(
    private val sheetState: RemoteCallService,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        sheetState.hide()
        onComplete()
    }
}
