/*
 * Gives callers one access point to the signed-in user's visa applications, which are stored in
 * the realtime database under uid/applications/applicationId. Every live list comes from
 * remote.observeApplications through rootRef and is reshaped for each use. One-shot reads go
 * through getVisaRequirements, and the create and update methods call it to read a node back after
 * writing. Writes either go through ApplicationRepository or set child nodes directly, and each
 * direct write first needs a user id.
 */
package app.data.sync

import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.checkout.models.formatLocalDate
import app.data.api.VisaApplicationService
import app.model.IxtaRelCountry
import app.model.Travel
import app.model.Traveler
import com.calvitra.android.data.model.DestinationCountry
import app.model.TravelersRange
import com.calvitra.android.data.model.RemoteVisaRequirement
import com.calvitra.android.data.model.toDomainModel
import com.calvitra.android.data.model.toRemoteModel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.domain.model.VisaRequirement
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * remote supplies the user id, the database and the shared application reads and writes; api is
 * used only for refunds.
 */
class VisaApplicationRepository(
    val remote: ApplicationRepository,
    private val api: VisaApplicationService,
) {
    /**
     * Emits the first application of each list update, or null when the user has none; the flow
     * behind it is collected only when this one is.
     */
    fun observeApplication(): Flow<VisaApplication?> {
        val applications = rootRef()
        return flow {
            applications.collect { emit(it.firstOrNull()) }
        }
    }

    /** The current application info, on every change. */
    fun infoFlow(): Flow<VisaApplication?> = observeApplication()

    /**
     * Flattens the coTravelersInfo of every application into one list per update, with a null list
     * counting as empty; e.g. lists of 2 and 1 travelers give 3.
     */
    fun observeTravelers(): Flow<List<Traveler>> {
        val applications = rootRef()
        return flow {
            applications.collect { list -> emit(list.flatMap { it.coTravelersInfo.orEmpty() }) }
        }
    }

    /**
     * Reads the node once; a success is mapped to the domain model, and every other result becomes
     * ErrorResult(null) with no detail kept.
     */
    suspend fun getVisaRequirements(applicationId: String): FormEvent<VisaApplication> {
        val result = remote.getApplicationById(applicationId)
        return when (result) {
            is SuccessResult -> SuccessResult(result.data.toDomainModel())
            else -> ErrorResult(null)
        }
    }

    suspend fun updateVisaApplication(
        applicationId: String,
        completionLevel: String,
        requirement: VisaRequirement?,
        invoiceMail: String,
        travel: IxtaRelCountry?,
        onwardJourney: String,
        travelers: List<Traveler>?,
        groupJourneys: List<Any?>,
        travelHistory: List<Travel>,
        additionalQuestions: List<RemoteVisaRequirement.AdditionalQuestion>,
    ): FormEvent<VisaApplication> {
        // travelers without an id are left out of the map
        val remoteTravelers = travelers
            ?.mapNotNull { traveler -> traveler.travelerId?.let { it to traveler.toRemoteModel() } }
            ?.toMap()
        // If travelers is null, the map passed on is null; two travelers with the same id leave
        // only the later one, because toMap keeps the last pair for each key.
        val result = remote.createApplication(
            applicationId,
            completionLevel,
            requirement?.toRemoteModel(),
            invoiceMail,
            travel?.toRemoteModel(),
            onwardJourney,
            remoteTravelers,
            groupJourneys,
            travelHistory.map { it.toRemoteModel() },
            additionalQuestions,
        )
        return when (result) {
            is SuccessResult -> SuccessResult(result.data.toDomainModel())
            else -> ErrorResult(null)
        }
    }

    /**
     * Writes a newly created application: destination, origin, requirement, the fees of the
     * countries it can extend to and the group discount bands; then reads the whole node back.
     * Without a user nothing is written.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun updateVisaApplication(
        applicationId: String,
        countryCode: String,
        sourceCountryCode: String,
        applicationDetails: VisaRequirement?,
        visaPurpose: String,
        visaRequirementFees: List<IxtaRelCountry>,
        version: String?,
        travelersRanges: List<TravelersRange>,
    ): FormEvent<VisaApplication> {
        val userUid = remote.userRepository.getUserId() ?: return ErrorResult(null)
        // Dropping null entries matters because updateChildren deletes a child whose value is
        // null, so an absent requirement or version leaves the stored child as it was; keys not
        // listed here are never touched.
        val values = mapOf(
            "applicationId" to applicationId,
            "country" to DestinationCountry(countryCode),
            "originCountryCode" to sourceCountryCode,
            "bouncerRequirement" to applicationDetails?.toRemoteModel(),
            "ixtaRelEligibleCountries" to visaRequirementFees.map { it.toRemoteModel() },
            "groupDiscountVersion" to version,
            "groupDiscountRule" to travelersRanges,
        ).filterValues { it != null }
        // await suspends until the write finishes and rethrows a failed write, so the read-back
        // below runs only after a successful write.
        remote.database.reference.child(userUid).child("applications").child(applicationId).updateChildren(values).await()
        // The result is the whole node after the merge, including children this call did not set.
        return getVisaRequirements(applicationId)
    }

    /**
     * Writes a new application of the given process type (visa, covidEntry or retirement) with its
     * travel and co-travelers, under an id of its own as a child of the trip [applicationId], then
     * reads the whole node back. Without a user nothing is written.
     */
    suspend fun createApplication(
        countryCode: String,
        sourceCountryCode: String,
        requirement: VisaRequirement,
        type: String,
        travel: Travel,
        applicationId: String,
        coTravelersInfo: List<*>?,
        coTravelersList: List<*>?,
        ixtaRelEligibleCountries: List<IxtaRelCountry>,
        travelersRanges: List<TravelersRange>,
    ): FormEvent<VisaApplication> {
        val userUid = remote.userRepository.getUserId() ?: return ErrorResult(null)
        val applications = remote.database.reference.child(userUid).child("applications")
        // push() only generates a fresh, time-ordered key on the client; the node comes into being
        // when updateChildren below writes to it.
        val childId = applications.push().key!!
        // The new node's own applicationId is the pushed key, while the passed id is stored as
        // ixtaRelParentApplicationId; null co-traveler lists are left out instead of being
        // written.
        val values = mapOf(
            "applicationId" to childId,
            "ixtaRelParentApplicationId" to applicationId,
            "country" to DestinationCountry(countryCode),
            "originCountryCode" to sourceCountryCode,
            "bouncerRequirement" to requirement.toRemoteModel(),
            "category" to type,
            "travel" to travel.toRemoteModel(),
            "coTravelersInfo" to coTravelersInfo,
            "coTravelersList" to coTravelersList,
            "ixtaRelEligibleCountries" to ixtaRelEligibleCountries.map { it.toRemoteModel() },
            "groupDiscountRule" to travelersRanges,
        ).filterValues { it != null }
        applications.child(childId).updateChildren(values).await()
        // The read-back uses the new key, so the returned application is the child, not the
        // parent.
        return getVisaRequirements(childId)
    }

    suspend fun updateVisaRequirement(
        applicationId: String,
        completionLevel: String,
        operationalCompletionLevel: String,
        updatedRequirement: VisaRequirement?,
        status: String?,
        travelers: List<Travel>,
        rejectedInsuranceType: String?,
        additionalQuestion: List<RemoteVisaRequirement.AdditionalQuestion>,
    ): FormEvent<VisaApplication> {
        // Passes null for the fifth and sixth arguments of remote.updateApplication and converts
        // the requirement and the travels to remote models; the result is mapped the same way as
        // in getVisaRequirements.
        val result = remote.updateApplication(
            applicationId,
            completionLevel,
            operationalCompletionLevel,
            updatedRequirement?.toRemoteModel(),
            null,
            null,
            status,
            travelers.map { it.toRemoteModel() },
            rejectedInsuranceType,
            additionalQuestion,
        )
        return when (result) {
            is SuccessResult -> SuccessResult(result.data.toDomainModel())
            else -> ErrorResult(null)
        }
    }

    /** The application the user is working on, on every change (the same as [infoFlow]). */
    val currentApplicationInfo: Flow<VisaApplication?> get() = observeApplication()

    /**
     * Another name for observeApplication; each call builds a new cold flow.
     */
    fun observeApplicationInfo(): Flow<VisaApplication?> = observeApplication()

    /** The user's applications for the documents screen; a failed read comes as a failure. */
    fun applicationPersonalInfo(): Flow<Result<List<VisaApplication>>> =
        rootRef().map { Result.success(it) }.catch { emit(Result.failure(it)) }

    /**
     * Drops a deleted document from the application's packet, matched by its storage path or its
     * label. Without a user or an application nothing is written.
     */
    suspend fun removeUploadedFile(label: String, documentStoragePath: String, application: VisaApplication?) {
        val userUid = remote.userRepository.getUserId()
        val applicationId = application?.applicationId
        if (userUid != null && applicationId != null) {
            // setValue replaces the stored packet with the passed application's packet, minus
            // every entry equal to the path or the label; e.g. [a, b, c] with label b and path c
            // leaves [a].
            remote.database.reference.child(userUid).child("applications").child(applicationId).child("packet")
                .setValue(application.packet.filter { it != documentStoragePath && it != label })
                .await()
        }
    }

    /**
     * Passed straight through to remote.observeApplication for the given id.
     */
    fun applicationRef(applicationId: String) = remote.observeApplication(applicationId)

    /** The application read once, as a one-value flow of its result. */
    fun flowOf(applicationId: String): Flow<FormEvent<VisaApplication>> = flow { emit(getVisaRequirements(applicationId)) }

    /** Records the ids of the application's ixtaRel child applications. */
    suspend fun update(applicationId: String, childrenIds: Set<String>) = remote.updateIxtaRelChildrenIds(applicationId, childrenIds)

    /**
     * Every list flow in this class starts here, so a change seen by remote.observeApplications
     * reaches all of them.
     */
    fun rootRef(): Flow<List<VisaApplication>> = remote.observeApplications()

    /** The seconds stored as spent on the application, again each time they change. */
    fun getTimeSpent(applicationId: String): Flow<Int> =
        kotlinx.coroutines.flow.callbackFlow<Any?> { TimeSpentCoroutine(remote, applicationId)(this) }.map { (it as Long).toInt() }

    suspend fun requestRefund(
        applicationId: String
    ): Boolean {
        // The refund call runs on the IO dispatcher; a thrown exception is logged and counts as
        // false, the same as an unsuccessful response.
        val refunded = withContext(Dispatchers.IO) {
            try {
                api.refundInsurance(applicationId).isSuccessful
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
        }
        // rejectedInsuranceType is set to refund only after the call succeeds; with no user the
        // mark is skipped, but true is still returned.
        if (refunded) {
            val userUid = remote.userRepository.getUserId()
            val databaseRef = remote.database.reference
            if (userUid != null) {
                databaseRef.child(userUid).child("applications").child(applicationId).child("rejectedInsuranceType")
                    .setValue("refund")
                    .await()
            }
        }
        return refunded
    }

    suspend fun setPickupSlot(
        applicationId: String,
        date: LocalDate,
    ) {
        val userUid = remote.userRepository.getUserId()
        val databaseRef = remote.database.reference
        if (userUid != null) {
            // setValue replaces the whole pickup_slot node, and a null child is not stored, so any
            // earlier time_slot is cleared and only the date remains, formatted as yyyy-MM-dd.
            val value = mapOf(
                "date" to date.formatLocalDate("yyyy-MM-dd"),
                "time_slot" to null,
            )
            databaseRef.child(userUid).child("applications").child(applicationId).child("afc_info")
                .child("customer_to_afc").child("pickup_slot")
                .setValue(value)
                .await()
        }
    }

    suspend fun setAddOns(
        applicationId: String,
        addOns: List<String>,
    ) {
        val userUid = remote.userRepository.getUserId()
        val databaseRef = remote.database.reference
        if (userUid != null) {
            // The add_ons list is replaced as a whole, not merged with the stored one.
            databaseRef.child(userUid).child("applications").child(applicationId).child("add_ons")
                .setValue(addOns)
                .await()
        }
    }

    suspend fun setAdditionalQuestions(
        applicationId: String,
        researcherId: String,
        additionalQuestions: List<VisaRequirement.AdditionalQuestion>
    ) {
        // No user check happens here: the questions are converted to remote models and handed to
        // remote.updateAdditionalQuestions together with the researcher id.
        remote.updateAdditionalQuestions(
            applicationId,
            researcherId,
            additionalQuestions.map { it.toRemoteModel() }
        )
    }
}
