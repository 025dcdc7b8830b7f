package app.chatsdk

import app.checkout.models.CountryLists
import app.checkout.models.SettingsStore as CalvitraRepository
import app.country.model.CountryDetail
import app.country.model.CountryData
import app.log2.ErrorLogger
import app.network.ApiService
import com.calvitra.android.core.model.toCountry
import com.calvitra.android.core.model.toCountryDetail
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first

/**
 * Repository for country-related operations.
 */
class CountryRepository(
    private val api: ApiService,
    private val requestFactory: RequestFlowFactory,
    private val store: CalvitraRepository
){

    
    /**
     * Load list of available countries.
     */
    @JvmName("loadCountries")
    suspend fun loadCountries(
        type: String?,
        nationalityCode: String?,
        travelerCategory: String?
    ): Result<List<CountryData>> = try {
        val response = api.getCountries(
            citizenship = nationalityCode.orEmpty(),
            residence = type.orEmpty(),
            pincode = travelerCategory.orEmpty()
        )

        val d =
            response.body()!!.countries.mapNotNull { it.toCountry() }
        Result.success(d)
    } catch (e: Exception) {
        ErrorLogger.errorException(e)
        Result.failure(e)
    }
    
    /**
     * Load detailed country information for a destination.
     */
    @JvmName("loadCountryDetail")
    suspend fun loadCountryDetail(
            filter:String?,
        ishome: Boolean,
        destinationcountry:String,
        residenceCountryCode :String,
        stateCode:String)
            : Result<CountryDetail> = try {
        val travelerCategory = if (ishome || CountryLists.containsCountryCode(destinationcountry)) {
            "calvitra_black"
        } else {
            "tourism"
        }
        val countryDetailResponse = api.getCountryDetails(
            destinationcountry,
            residenceCountryCode ,
            stateCode,
            travelerCategory,
            filter.orEmpty()
        )

        val countryDetail = countryDetailResponse
        ErrorLogger.errorMessage("dev_options_test ${countryDetail.body()!!.country.bouncerConfig.dev_options}")
        Result.success(countryDetail.body()!!.country.toCountryDetail())
    } catch (e: Exception) {
        ErrorLogger.errorException(e)
        Result.failure(e)
    }
    

    /** The visa ETA of each of [countries] from [origin], for the multi-trip list. */
    suspend fun loadCountryMap(isCalvitraBlackPurpose: Boolean, countries: List<String>, origin: String) =
        getVisaEtaForDestinations(isCalvitraBlackPurpose, countries, origin)

    /**
     * Fetch visa ETAs for multiple destinations in a single request.
     * 
     * @param calvitraBlack Whether the user is an Calvitra Black member
     * @param destinationCodes List of destination country codes to check
     * @param residenceCode Residence country code
     * @return A map of destination codes to their visa ETA
     */
    suspend fun getVisaEtaForDestinations(
        calvitraBlack: Boolean,
        destinationCodes: List<String>,
        residenceCode: String
    ): Map<String, LocalDateTime?> {
        return requestFactory.createDestinationsFlow(
            destinationCodes,
            calvitraBlack,
            null,
            residenceCode,
        ).first()
            .mapValues { it.value?.visaEta }
    }

    
}
