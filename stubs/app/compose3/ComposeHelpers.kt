// Join: app.compose3.ComposeHelpers.collectWith is androidx.datastore.preferences.core.edit (the block is a compiled suspend lambda); decodeRoute is navigation 2.8's SavedStateHandle.toRoute(KClass), through app.navigation.decodeRoute.
package app.compose3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.navigation.decodeRoute as decodeRouteOf
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

object ComposeHelpers {
    @Suppress("UNCHECKED_CAST")
    suspend fun collectWith(dataStore: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    @OptIn(InternalSerializationApi::class)
    fun <T : Any> decodeRoute(handle: SavedStateHandle, route: KClass<T>): T =
        decodeRouteOf(route.serializer()) { handle.get<Any?>(it) }
}
