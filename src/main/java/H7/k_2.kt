package H7

import app.analytics.CountryStat
import app.visa.citizenshipCountrySelector
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the picked citizenship country, launched in the view model's scope. */
class k_2(
    private val model: CitizenshipCountryViewModel,
    private val selectedCountry: CountryStat,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = citizenshipCountrySelector(model, selectedCountry)
}
