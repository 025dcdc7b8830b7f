/*
 * Fills the tracker's passport and citizenship fields from the first passport result. When that
 * result is missing, falls back to a country loaded from the settings store.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import app.checkout.models.SettingsStore
import app.checkout.models.SuccessResult
import app.checkout.models.loadCountriesSecondCoroutine
import app.model.Passport
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class LoadNationality(
    private val repository: SettingsStore, private val owner: AnalyticsTracker2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A first emission that is not a SuccessResult, or an empty flow, leaves currentUser null.
        // That sets passportScanned to false and takes the fallback.
        val currentUser =
            (owner.secondaryState.observePassport().firstOrNull() as? SuccessResult<*>)?.data as Passport?
        owner.passportScanned = currentUser?.image_url != null
        // Falls back to the stored country when the passport has no nationality.
        owner.citizenshipCode = currentUser?.nationality ?: runBlocking(EmptyCoroutineContext) {
            loadCountriesSecondCoroutine(repository) as app.checkout.models.Country?
        }
    }

}
