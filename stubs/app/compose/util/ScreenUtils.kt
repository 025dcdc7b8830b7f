// Join: app.compose.util.ScreenUtils.createQuery is androidx.datastore.preferences.preferencesDataStore (mask 14: migrations and scope defaulted).
package app.compose.util

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object ScreenUtils {
    fun createQuery(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?, mask: Int) =
        preferencesDataStore(name, corruptionHandler)
}
