/*
 * Draws one document group of a lazy list through PostCheckoutScreen.DownloadBanner. It first
 * builds callbacks that already carry the traveler's id. It computes Compose dirty bits for its
 * scope and index and skips when both are unchanged and the composer is skipping. Otherwise it
 * passes the group at that index to the banner.
 */
package app.download

import androidx.compose.runtime.Composer
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.core.RuntimeComposer
import androidx.compose.foundation.lazy.LazyItemScope
import app.navigation3.DocHeader
import app.navigation3.TravelerInfo

class ListItemsLambda(
    private val items: List<*>,
    private val itemContent: (Any?, Composer, Int) -> Unit,
    private val headerContent: (Any?, Composer, Int) -> Unit,
    private val selectedIndex: Int,
    private val trailingContent: (String, DocumentConfig, DocumentInfo) -> Unit,
    private val document: TravelerInfo,
    private val footerContent: (String, DocumentConfig, DocumentInfo) -> Unit,
    private val onItemAction: (String, DocumentConfig) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        if ((flags and 6) == 0) {
            dirty = (if ((composer as RuntimeComposer).changed(scope)) 4 else 2) or flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or if ((composer as RuntimeComposer).changedInt(index)) 32 else 16
        }
        // 146 is 0x80 plus 16 (index unchanged) plus 2 (scope unchanged), with bit 0 clear. For
        // example, dirty 0x92 skips, while a changed index gives 0xA2 and redraws.
        if ((dirty and 0x93) == 146 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val header = items[index] as DocHeader
            val trailing = DocumentInfoLambda(trailingContent, document, 0)
            val footer = DocumentInfoLambda(footerContent, document, 1)
            val headerAction = DocumentConfigLambda(onItemAction, document, 0)
            val footerAction = DocumentConfigLambda(onItemAction, document, 1)
            // Only bits 16 to 18 of selectedIndex survive, moved to bits 22 to 24, and 0x240 is
            // always set. So 0x10000 gives 0x400240, and any value below 0x10000 gives 0x240.
            val changed = selectedIndex shl 6 and 0x1c00000 or 0x240
            PostCheckoutScreen.DownloadBanner(
                null,
                header,
                itemContent,
                trailing,
                footer,
                headerAction,
                footerAction,
                headerContent,
                composer,
                changed,
                1
            )
        }
    }
}
