// Join: app.compose3.ComposeHelpers.collectWith is androidx.datastore.preferences.core.edit (the block is a compiled suspend lambda).
package app.compose3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object ComposeHelpers {
    @Suppress("UNCHECKED_CAST")
    suspend fun collectWith(dataStore: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
