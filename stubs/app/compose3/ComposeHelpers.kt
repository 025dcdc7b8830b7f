// Join: app.compose3.ComposeHelpers.collectWith is androidx.datastore.preferences.core.edit (the block is a compiled suspend lambda); decodeRoute is navigation 2.8's SavedStateHandle.toRoute(KClass), through app.navigation.decodeRoute; composeView is the project's ui.composeView; DateFieldFromState is the app's date field merged in (app.form.ui.FieldStateContent)
package app.compose3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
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

    fun composeView(fragment: Fragment, content: Function2<Composer, Int, Any?>) = ui.composeView(fragment, content)

    /** The app's date field merged in (app.form.ui.FieldStateContent for a SelectableDateState); the Boolean is the field's enabled state. */
    fun DateFieldFromState(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, selectableState: app.form.field.SelectableDateState, composer: Composer, changed: Int, defaults: Int) =
        app.form.ui.FieldStateContent(modifier, enabled, selectableState, composer, changed, defaults)
}
