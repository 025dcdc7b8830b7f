/*
 * Fills a lazy list with one tracker row per entry of uiState.g. Each row gets a
 * DocumentItemContent that carries the selection, flow mode, screen texts and callbacks.
 */
package app.ui.travel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.PaymentReceipt
import app.model.PostCheckout

class DocumentListBuilder(
    val uiState: TravelerInfo, val selectedIndex: Int, val kind: VisaFlowMode,
    private val bitmask: Int, private val type: PaymentReceipt,
    private val data: PostCheckout, private val title: String, private val subtitle: String,
    private val hint: String, private val onPrimary: () -> Unit, private val onSecondary: () -> Unit
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {

        with(uiState.g) {
            // key is null, so rows are identified by position. The same collection feeds the item
            // count, the content type and the row content, which keeps row indices matched to
            // entries.
            lazyListScope.items(
                size,
                key = null,
                contentType = ItemLambda(items = this, kind = 28),
                itemContent = composableLambdaInstance(
                    -1091073711, true,
                    DocumentItemContent(
                        this, selectedIndex, uiState, kind, bitmask,
                        type, data, title, subtitle, hint, onPrimary, onSecondary
                    )
                )
            )
        }
    }
}
