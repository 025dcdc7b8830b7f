package app.checkout.models

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The loaders' name for [IndexedFlow]: the store's data mapped by SettingsFlowCollector case [IndexedFlow.caseIndex]. */
typealias SettingsValueFlow = IndexedFlow

@Suppress("UNCHECKED_CAST")
fun <T> Flow<Preferences>.indexedFlow(index: Int, store: SettingsStore) = IndexedFlow(this, store, index) as Flow<T>

/** Case 8 reads whether the bunker detail was shown. */
val SettingsStore.tertiaryOptIn get() = isSyviViaShown
