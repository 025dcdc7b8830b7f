// Join: app.checkout.StoreProvider is androidx.datastore.core.DataStore<Preferences>; getStore() is its data.
package app.checkout

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias StoreProvider = DataStore<Preferences>

fun StoreProvider.getStore() = data
