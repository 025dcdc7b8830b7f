/*
 * Fills a lazy list with one entry per country, giving each entry a content type from ItemLambda
 * and a LazyItemContent row renderer.
 */
package app.phoneauth2

import androidx.compose.foundation.lazy.LazyListScope
import app.checkout.models.Country
import app.lazylist.RemoteCallService
import app.quamevik.ItemLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LazyColumnBuilder(
    private val items: List<Country>,
    private val selectedItem: Country,
    private val selectedIndex: Ref.IntRef,
    private val scope: CoroutineScope,
    private val onSelect: (Country) -> Unit,
    private val state: RemoteCallService,
    private val onDone: () -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        val size = items.size
        // The key is null, so rows are identified by position. kind 0 maps to ItemLambda argument
        // 11 and row kind 0; any other kind maps to 18 and row kind 1. The same list is passed
        // twice, once for the index lookup and once for the last-row check.
        builder.items(size, null, ItemLambda(items, if (kind == 0) 11 else 18), LazyItemContent(items, selectedItem, selectedIndex, items, scope, onSelect, state, onDone, if (kind == 0) 0 else 1))
    }
}
