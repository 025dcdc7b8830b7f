/*
 * Creates and saves a visa application. It reads the user's current country and the selected
 * country from settings, then runs the apply call and the fee load at the same time in the given
 * scope. It joins both results and writes them through the visa repository's update. It then runs
 * a data store step and, if the update returned a success with an application ID, stores that ID
 * and two purpose flags in the metadata holder.
 */
package app.chatsdk

import androidx.datastore.preferences.core.edit
import app.core.CountryRepository
import app.checkout.models.KeyFlagLambda
import app.checkout.models.SuccessResult
import com.calvitra.android.data.model.toDomainModel
import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ApplicationCreateJob(
    private val repositories: CountryRepository,
    private val countryCode: String,
    private val purpose: String,
    private val flag: Boolean,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope): VisaApplication? {
        val settings = repositories.settings
        // first() takes one current value from each settings flow; the user flow gives the source
        // country and the preferences flow gives the selected one.
        val userPref = settings.userFlow().first()
        val currentCountry = userPref.alpha2Code
        val selectedCountry = settings.preferencesFlow().first().alpha2Code

        // Both async blocks are started before anything is awaited, so the apply call and the fee
        // load run at the same time.
        val applyDeferred = scope.async {
            ApplyEtaCoroutine(repositories, selectedCountry, currentCountry, countryCode, flag).invoke()
        }
        val feeDeferred = scope.async {
            VisaFeeLoader(repositories, countryCode, currentCountry, flag).invoke()
        }
        // awaitAll suspends until both finish and rethrows the first failure, so nothing below
        // runs with a partial result.
        listOf(applyDeferred, feeDeferred).awaitAll()

        // getCompleted is experimental, which is why the method needs OptIn. It throws if the
        // deferred is still running, and awaitAll above rules that out.
        val response = applyDeferred.getCompleted()
        val feeData = feeDeferred.getCompleted()
        val appModel = response.application.bouncerConfig.toDomainModel()

        val fees = withContext(Dispatchers.IO) {
            VisaFeeBuilder(currentCountry, selectedCountry, appModel, repositories.countryRepository)
        }

        val updateResult = repositories.visaRepository.updateVisaApplication(
            applicationId = response.applicationId,
            countryCode = countryCode,
            sourceCountryCode = currentCountry,
            applicationDetails = appModel,
            visaPurpose = purpose,
            visaRequirementFees = fees,
            version = feeData.version,
            travelersRanges = feeData.travelersRanges,
        )
        // Any result that is not a SuccessResult turns into null, and that null is what the caller
        // gets back.
        val visaApplication: VisaApplication? = (updateResult as? SuccessResult)?.data

        app.compose3.ComposeHelpers.collectWith(settings.dataStore(settings.context), KeyFlagLambda(settings, false, null))

        val holder = repositories.metaDataHolder
        // The metadata holder is changed only when there is an application with a non-null ID, so
        // a failed update leaves the earlier values in place.
        visaApplication?.applicationId?.let { appId ->
            holder.setApplicationId(appId)
            holder.setAfcApplication(visaApplication.isAfcPurpose())
            holder.setIxtaRelEnabled(visaApplication.isIxtaRelEnabled())
        }
        return visaApplication
    }
}
