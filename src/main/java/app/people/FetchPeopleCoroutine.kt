/*
 * Collects the data store for this store's context through a GroupFlagLambda that carries the
 * forceRefresh flag.
 */
package app.people

import app.checkout.models.GroupFlagLambda
import app.checkout.models.SettingsStore
import app.compose3.ComposeHelpers

internal suspend fun SettingsStore.fetchPeopleCoroutine(forceRefresh: Boolean) {
    ComposeHelpers.collectWith(dataStore(context), GroupFlagLambda(this, forceRefresh, null))
}
