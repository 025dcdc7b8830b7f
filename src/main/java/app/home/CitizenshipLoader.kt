/*
 * Resolves a citizenship once and stores it in homeRouter, preferring the passport nationality
 * from the session's first emitted result.
 */
package app.home

import com.calvitra.android.ui.home.HomeViewModel
import flows.MappedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.checkout.models.Country
import app.checkout.models.SuccessResult
import app.model.Passport

internal suspend fun HomeViewModel.citizenshipLoader() {
    // Without a stored passport nationality, the citizenship comes from the country flow.
    val citizenship = (sessionRepository.passportFlow().first() as? SuccessResult<*>)?.let {
        it.data as Passport?
    }?.nationality ?: MappedFlow(countryRepository.countryFlow(), 9).firstOrNull() as Country?
    homeRouter = citizenship
}
