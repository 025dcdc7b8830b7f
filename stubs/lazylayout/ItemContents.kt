// Stand-in: lazylayout.ItemContentFactory, CachedItemContent, MeasureScopeImpl and SaveableHolderWrapper are foundation's LazyLayoutItemContentFactory, its CachedItemContent, LazyLayoutMeasureScopeImpl and LazySaveableStateHolder (internal to the library); ItemProvider is LazyLayoutItemProvider
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import e0.compose

typealias ItemProvider = LazyLayoutItemProvider

fun LazyLayoutItemProvider.getItemCount(): Int = itemCount

/** Makes and caches the composable content of each item; the provider is read anew on every call. */
class ItemContentFactory(val saveableStateHolder: SaveableStateHolder, val itemProvider: () -> LazyLayoutItemProvider)

/** The content of one item: its last known index, its key and its content type. */
class CachedItemContent(var index: Int, val key: Any, val contentType: Any?) {
    var content: Any? = null
}

/** The measure scope of a lazy layout: the subcompose scope with the item-content factory beside it. */
class MeasureScopeImpl(val itemContentFactory: ItemContentFactory, val subcomposeMeasureScope: SubcomposeMeasureScope) :
    MeasureScope by subcomposeMeasureScope

/** The lazy layouts' saveable holder: the real holder is set once remembered. */
class SaveableHolderWrapper {
    val wrappedHolder = mutableStateOf<SaveableStateHolder?>(null)
}

object ItemContents {
    /** SkippableItem: the item's content inside its saved-state provider under its key. */
    @JvmStatic fun skippableItem(provider: LazyLayoutItemProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) =
        composer.compose { holder.SaveableStateProvider(key) { provider.Item(index, key) } }
}
