/*
 * Supplies the body of a sheet as a LazyColumn bound to the caller's listState, with 24dp of
 * bottom padding and centred items. Kinds 0 and 1 build country lists through LazyColumnBuilder in
 * option or button row style, with value taken as the selected Country. Any other kind caps the
 * height at 70% and hands a String value to ListItemMapper. selectedIndex is passed down to the
 * row renderers, which write the selected row's position into it while they compose.
 */
package app.phoneauth2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.models.Country
import app.lazylist.RemoteCallService
import app.lambda.ListItemMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ModalSheetContent(
    private val listState: LazyListState,
    private val items: List<Country>,
    private val value: Any?,
    private val selectedIndex: Ref.IntRef,
    private val scope: CoroutineScope,
    private val onSelect: (Country) -> Unit,
    private val state: RemoteCallService,
    private val onDone: () -> Unit,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(sheet: ColumnScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 differ only in the final row-style argument; both need value to be
                // a Country, or the cast throws during composition.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(1.0f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = LazyColumnBuilder(items, value as Country, selectedIndex, scope, onSelect, state, onDone, 0),
                )
            }
            1 -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(1.0f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = LazyColumnBuilder(items, value as Country, selectedIndex, scope, onSelect, state, onDone, 1),
                )
            }
            else -> {
                // Unlike the country branches, the width is filled but the height is limited to
                // 0.7 of the available space, and value must be a String.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(
                        0.7f,
                    ),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = ListItemMapper(items, value as String, selectedIndex, scope, onSelect, state, onDone),
                )
            }
        }
    }
}
