/*
 * Sets model.destinationCountry to the passport nationality when the profile result is a
 * SuccessResult holding a Passport with a nationality. Otherwise it uses the Country obtained
 * through p0_2.q from the preferences flow.
 */
package app.explore

import Ik.p0_2
import app.model.Country
import app.checkout.models.SuccessResult
import app.model.Passport
import com.calvitra.android.explore.ui.list.ExploreViewModel
import kotlinx.coroutines.CoroutineScope

internal class ExploreNationalityLoader(
    private val model: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val passportState = model.profileRepository.observeProfile()
        val result = p0_2.s(passportState)
        // Any non-success result turns into a null passport through the safe cast, which sends
        // control to the fallback.
        val application = (result as? SuccessResult<*>)?.data as Passport?
        val userNationality = application?.nationality
        model.destinationCountry = userNationality
            ?: p0_2.q(model.calvitraPreference.preferencesFlow()) as Country?
    }
}
