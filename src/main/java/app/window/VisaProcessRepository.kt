/*
 * Builds linked applications from a requirement key: getBouncerConfig loads the VisaRequirement
 * for key, origin and nationality, and covidApplicationId maps its process type and has the store
 * create the application, returning its id. getNationality supplies the code callers pass as
 * nationality.
 */
package app.window

import app.core.CountryRepository
import app.core.Success
import app.chatsdk.CountryRepository as CountryDetailRepository
import app.checkout.models.SettingsStore
import app.data.sync.VisaApplicationRepository
import app.model.Travel
import app.model.Passport
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.domain.model.VisaRequirement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class VisaProcessRepository(
    val applicationStore: VisaApplicationRepository,
    private val userApi: CountryRepository,
    private val visaRequirementSource: SettingsStore,
    private val visaRequirementApi: CountryDetailRepository
) {

    /**
     * Returns null both when no requirement is found and when creation is not a Success, so
     * callers cannot tell these apart.
     */
    suspend fun covidApplicationId(
        nationality: String,
        key: String,
        originCountry: String,
        travel: Travel,
        applicationId: String,
        coTravelersInfo: List<*>?,
        coTravelersList: List<*>?
    ): String? {
        val visaRequirement = getBouncerConfig(key, originCountry, nationality) ?: return null
        // covidTravel is treated as covidEntry, and any other unlisted value becomes visa.
        val type = when (visaRequirement.processType) {
            "covidEntry" -> "covidEntry"
            "retirement" -> "retirement"
            "covidTravel" -> "covidEntry"
            else -> "visa"
        }
        val result = applicationStore.createApplication(
            key,
            originCountry,
            visaRequirement,
            type,
            travel,
            applicationId,
            coTravelersInfo,
            coTravelersList,
            emptyList(),
            emptyList()
        )
        return if (result is Success<*>) (result.data as VisaApplication).applicationId else null
    }

    // Falls back to the stored country code when the user has no nationality.
    suspend fun getNationality(): String? {
        // Both sources are read before choosing, so the settings flow is collected even when the
        // passport has a nationality; an empty flow gives a null fallback.
        val fallbackCode = visaRequirementSource.userFlow().firstOrNull()?.alpha2Code
        // A non-Success first passport result counts as no nationality.
        val user = (userApi.observePassport().first() as? Success<*>)?.data as Passport?
        val nationalityCode = user?.nationality?.alpha2Code
        return nationalityCode ?: fallbackCode
    }

    suspend fun getBouncerConfig(key: String, originCountry: String, nationality: String): VisaRequirement? {
        val bouncerConfig =
            visaRequirementApi.loadCountryDetail(null, false, key, nationality, originCountry).getOrNull()?.bouncerConfig
        return bouncerConfig
    }

}
