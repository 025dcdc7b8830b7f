/*
 * Prefetches an application's applicant and traveller data concurrently in the caller's scope.
 * When useCache is false it first deletes the application's local user data. It then starts the
 * applicant job, reads the application's first emission and maps it to a domain model. Next it
 * starts one traveller job per id and waits for all of them.
 */
package app.coroutine.support

import app.checkout.models.SuccessResult
import com.calvitra.android.data.model.ModelMappers
import com.calvitra.android.data.model.RemoteVisaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

class ApplicationPrefetchJob(
    private val repository: ApplicationRepository,
    private val applicationId: String,
    private val travelerIds: Set<String>,
    private val useCache: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Any?> {
        if(!useCache) {
            repository.localSource.deleteUserData(applicationId)
        }
        val defs = mutableListOf<Deferred<Any?>>()
        val prefetchApplicantDef = scope.async {
            ApplicantPrefetchJob(repository, applicationId, travelerIds, useCache).invoke()
        }
        defs.add(prefetchApplicantDef)
        val application = repository.applicationStore.applicationFlow(applicationId).first()
        // This is null when the first emission is not a SuccessResult or carries no data. Each
        // traveller job then gets null.
        val domainApplication = (application as? SuccessResult<*>)
            ?.data
            ?.let { ModelMappers.toDomainModel(it as RemoteVisaApplication) }
        travelerIds.forEach { travelerId ->
            val prefetchTravelerDef = scope.async {
                TravelerPrefetchJob(repository, applicationId, travelerId, domainApplication).invoke()
            }
            defs.add(prefetchTravelerDef)
        }
        // Results keep launch order: the applicant result comes first, then the travellers in set
        // iteration order. awaitAll throws as soon as any job fails.
        return defs.awaitAll()
    }
}
