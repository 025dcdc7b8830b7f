package app.data.sync

import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.input.TaggedHandler
import com.calvitra.android.data.model.RemoteTravel
import com.calvitra.android.data.model.RemoteVisaApplication
import com.calvitra.android.data.model.RemoteVisaRequirement
import com.calvitra.android.data.model.toDomainModel
import com.calvitra.android.data.model.toDomainModelList
import com.calvitra.android.domain.model.VisaApplication
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * The signed-in user's visa applications in the realtime database, under
 * `<uid>/applications/<applicationId>`. Without a user id reads give ErrorResult(null) or nothing,
 * and writes do nothing.
 */
class ApplicationRepository(
    val userRepository: TaggedHandler,
    val database: FirebaseDatabase,
) {
    private fun applicationsRef(): DatabaseReference? =
        userRepository.getUserId()?.let { database.reference.child(it).child("applications") }

    /** Reads the application once; a missing node or missing user gives ErrorResult(null). */
    suspend fun getApplicationById(applicationId: String): FormEvent<RemoteVisaApplication> {
        val ref = applicationsRef() ?: return ErrorResult(null)
        val application = ref.child(applicationId).get().await().getValue(RemoteVisaApplication::class.java)
        return if (application != null) SuccessResult(application) else ErrorResult(null)
    }

    suspend fun getApplication(applicationId: String): FormEvent<RemoteVisaApplication> =
        getApplicationById(applicationId)

    /**
     * Writes the given parts of a new application under its id, then reads the whole node back.
     * Null parts are left out.
     */
    suspend fun createApplication(
        applicationId: String,
        completionLevel: String,
        requirement: RemoteVisaRequirement?,
        invoiceMail: String,
        travel: Any?,
        onwardJourney: String,
        travelers: Map<String, Any?>?,
        groupJourneys: List<Any?>,
        travelHistory: List<Any?>,
        additionalQuestions: List<RemoteVisaRequirement.AdditionalQuestion>,
    ): FormEvent<RemoteVisaApplication> {
        val ref = applicationsRef() ?: return ErrorResult(null)
        val values = mapOf(
            "applicationId" to applicationId,
            "completionLevel" to completionLevel,
            "bouncerRequirement" to requirement,
            "invoiceMail" to invoiceMail,
            "travel" to travel,
            "onwardJourney" to onwardJourney,
            "coTravelersApplicationData" to travelers,
            "groupJourneys" to groupJourneys,
            "travelHistory" to travelHistory,
            "additionalQuestions" to additionalQuestions,
        ).filterValues { it != null }
        ref.child(applicationId).updateChildren(values).await()
        return getApplicationById(applicationId)
    }

    /** Updates the given parts of an existing application and reads the whole node back. */
    suspend fun updateApplication(
        applicationId: String,
        completionLevel: String,
        operationalCompletionLevel: String,
        requirement: RemoteVisaRequirement?,
        travel: RemoteTravel?,
        travelers: Map<String, Any?>?,
        status: String?,
        travelHistory: List<Any?>,
        rejectedInsuranceType: String?,
        additionalQuestions: List<RemoteVisaRequirement.AdditionalQuestion>,
    ): FormEvent<RemoteVisaApplication> {
        val ref = applicationsRef() ?: return ErrorResult(null)
        val values = mapOf(
            "completionLevel" to completionLevel,
            "operationalCompletionLevel" to operationalCompletionLevel,
            "bouncerRequirement" to requirement,
            "travel" to travel,
            "coTravelersApplicationData" to travelers,
            "status" to status,
            "travelHistory" to travelHistory,
            "rejectedInsuranceType" to rejectedInsuranceType,
            "additionalQuestions" to additionalQuestions,
        ).filterValues { it != null }
        ref.child(applicationId).updateChildren(values).await()
        return getApplicationById(applicationId)
    }

    /** Replaces the travel dates of the application. */
    suspend fun updateTalteTo(applicationId: String, travel: RemoteTravel) {
        applicationsRef()?.child(applicationId)?.child("travel")?.setValue(travel)?.await()
    }

    /** Replaces the ids of the application's ixtaRel child applications. */
    suspend fun updateIxtaRelChildrenIds(applicationId: String, ids: Set<String>) {
        applicationsRef()?.child(applicationId)?.child("ixtaRelChildrenApplicationIds")?.setValue(ids.toList())?.await()
    }

    /** Stores the researcher's additional questions for the application. */
    suspend fun updateAdditionalQuestions(
        applicationId: String,
        researcherId: String,
        additionalQuestions: List<RemoteVisaRequirement.AdditionalQuestion>,
    ) {
        applicationsRef()?.child(applicationId)?.child("additionalQuestions")?.child(researcherId)
            ?.setValue(additionalQuestions)?.await()
    }

    /** Marks the applications deleted (readers leave them out from then on); false without a user. */
    suspend fun deleteApplications(applicationIds: List<String>): Boolean {
        val ref = applicationsRef() ?: return false
        ref.updateChildren(applicationIds.associate { "$it/deleted" to true }).await()
        return true
    }

    /** Emits the application on every change, or null while it does not exist. */
    fun observeApplication(applicationId: String): Flow<VisaApplication?> = observe({ it.child(applicationId) }) {
        it.getValue(RemoteVisaApplication::class.java)?.toDomainModel()
    }

    /** Emits every application of the user, deleted ones left out, on every change. */
    fun observeApplications(): Flow<List<VisaApplication>> = observe({ it }) { snapshot ->
        snapshot.children.mapNotNull { it.getValue(RemoteVisaApplication::class.java) }
            .filter { !it.deleted }
            .toDomainModelList()
    }

    /** Results for the whole application node, while collected. */
    fun applicationFlow(applicationId: String): Flow<Any?> =
        callbackFlow { ApplicationFlowCoroutine(this@ApplicationRepository, applicationId)(this) }

    /** The application's co-traveler list, while collected. */
    fun coTravelersFlow(applicationId: String): Flow<Any?> =
        callbackFlow { CoTravelersCoroutine(this@ApplicationRepository, applicationId)(this) }

    private fun <T> observe(path: (DatabaseReference) -> DatabaseReference, map: (DataSnapshot) -> T): Flow<T> =
        callbackFlow {
            val ref = applicationsRef()?.let(path)
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    trySend(map(snapshot))
                }

                override fun onCancelled(error: DatabaseError) {
                    close(error.toException())
                }
            }
            ref?.addValueEventListener(listener)
            awaitClose { ref?.removeEventListener(listener) }
        }
}
