package sheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A bottom sheet's controls for click handlers, which cannot suspend: dismiss runs on the sheet's [scope]. */
class BottomSheetController(private val scope: CoroutineScope, val sheet: app.bottomsheet.BottomSheetController) {
    fun dismiss() {
        scope.launch { sheet.dismiss() }
    }
}
