/*
 * Creates one linked application per requirement key through covidApplicationId, and stores the
 * new ids on the parent application only when every key yields one.
 */
package app.window

import app.core.ApiResult
import app.core.Failure
import app.core.Success
import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun VisaProcessRepository.collectCoTravelerRequirements(
    applicationId: String,
    requirements: Set<String>
): ApiResult<Unit> {
    // Only the store's first emission is read; a non-Success result leaves everything null and
    // ends in Failure.
    val application = (applicationStore.flowOf(applicationId).first() as? Success<*>)?.data as VisaApplication?
    val destinationCountry = application?.travel
    val originCountry = application?.originCountry?.alpha2Code
    val nationality = getNationality()
    val coTravelersInfo = application?.coTravelersInfo
    val coTravelersList = application?.coTravelersList
    if (destinationCountry == null || originCountry == null || nationality == null) {
        return Failure(null)
    }
    var canUpdate = true
    val configs = mutableSetOf<String>()
    requirements.forEach { key ->
        val createdApplicationId = covidApplicationId(
            nationality,
            key,
            originCountry,
            destinationCountry,
            applicationId,
            coTravelersInfo,
            coTravelersList
        )
        if (createdApplicationId != null) {
            configs.add(createdApplicationId)
        }
        // Runs after each key, so three keys take at least 300 ms; a failed key does not stop
        // later keys from creating applications.
        delay(100L)
        canUpdate = canUpdate && createdApplicationId != null
    }
    // An empty requirement set leaves this true, so an empty id set is stored and Success
    // returned.
    if (canUpdate) {
        applicationStore.update(applicationId, configs)
        return Success(Unit)
    }
    return Failure(null)
}
