package app.coroutine.support

import Ik.B_2
import app.checkout.models.SettingsStore
import app.chatsdk.VisaInfoProvider
import app.country.repository.TypedHolder
import app.data.sync.VisaApplicationRepository
import app.flow.MappedFlow
import app.input.TaggedHandler
import app.model.CoTraveler
import app.model.ScanCandidate
import app.userdata.UserDataRepository
import com.calvitra.android.data.model.ApplicantMapper
import com.calvitra.android.data.model.ModelMappers
import kotlinx.coroutines.flow.combine

class ApplicationRepository(
    val localSource: TaggedHandler,
    val preferences: TypedHolder,
    val remoteSource: UserDataRepository,
    val applicationStore: app.data.sync.ApplicationRepository,
    settingsStore: SettingsStore,
    val mapper: VisaInfoProvider,
    val dao: VisaApplicationRepository
) {


    /**
     * Emits only after both flows have emitted, then again on every change to either one. Family
     * members come before co-travelers in the list.
     */
    fun observeApplication(applicationId: String) =
        combine(
            applicationStore.coTravelersFlow(applicationId),
            MappedFlow(remoteSource.familyMembersFlow(), 8)
        ) { applicants, familyApplicants ->
            familyApplicants + applicants
        }

    fun observeTraveler(travelerId: String): B_2 =
        B_2(localSource.travelerFlow(travelerId), this, 10)

    companion object {
        // Stores the scanned candidate through localSource as a non-draft application for the
        // given user.
        suspend fun pushApplication(
            repository: ApplicationRepository,
            applicationId: String,
            userId: String,
            candidate: ScanCandidate
        ): Any =
            repository.localSource.insertApplication(
                applicationId = applicationId,
                userId = userId,
                applicationData = ModelMappers.toRemoteModel(candidate),
                isDraftApplication = false
            )

        // Saves the co-traveler through remoteSource as a non-draft family member, keyed by
        // travellerId.
        suspend fun pushTraveler(
            repository: ApplicationRepository,
            travellerId: String,
            traveler: CoTraveler
        ) =
            repository.remoteSource.saveFamilyMember(
                memberId = travellerId,
                member = ApplicantMapper.toRemoteModel(traveler),
                isDraft = false
            )
    }
}
