/*
 * Renders one row of the country list. It looks up the country by index and records the row's
 * index in the shared selectedIndex ref when that country is the selected one. It then draws the
 * row as an option or a button, with a handler that launches the selection coroutine, and adds a
 * divider below every row except the last.
 */
package app.phoneauth2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.lazylist.RemoteCallService
import app.style.ColorPalette
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LazyItemContent(
    private val items: List<Country>,
    private val selectedItem: Country,
    private val selectedIndex: Ref.IntRef,
    private val list: List<Country>,
    private val scope: CoroutineScope,
    private val onSelect: (Country) -> Unit,
    private val state: RemoteCallService,
    private val onDone: () -> Unit,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        // The comparison uses identity (===), so an equal but separate Country instance does not
        // count as selected and leaves the ref unchanged.
        if (item === selectedItem) {
            selectedIndex.element = index
        }
        
        val isSelected = item === selectedItem
        // Row kind 0 maps to handler kind 0 (SequenceCoroutine); any other row kind maps to
        // handler kind 1 (ScrollToPageCoroutine).
        val clickHandler = LaunchingHandler(scope, onSelect, state, onDone, if (kind == 0) 0 else 1)
        
        when (kind) {
            0 -> {
                CountryOption(item, isSelected, clickHandler, composer, 0)
            }
            else -> {
                CountryButton(item, isSelected, clickHandler, composer, 0)
            }
        }

        // For a list of three countries, dividers follow index 0 and index 1 only.
        if (index != list.lastIndex) {
            ColumnSpacer(0.0f, 0.0f, 54, 12, ColorPalette.dividerColor, Modifier.padding(horizontal = 16.dp), composer)
        }
    }
}
