/*
 * Builds a SettingsValueFlow of kind 10 over the owner's data store data and returns the result of
 * calling q on it.
 */
package app.checkout.models

import Ik.q
import kotlinx.coroutines.CoroutineScope

class StateRefresher(
    private val owner: SettingsStore
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return SettingsValueFlow(owner.dataStore(owner.context).data, owner, 10).q()
    }
}
