/*
 * Bundles an application's data sources and works on the co-traveller list held under the
 * signed-in user's node in Firebase Realtime Database. Reads are flows: observeApplication merges
 * the application store's co-travellers with the user's family members, and observeTraveler
 * listens to one traveller's node. Each list write reads the stored list, changes it in memory and
 * writes the whole list back with setValue. Without a signed-in user, these list operations return
 * before touching the database. The companion functions map local models to remote ones and hand
 * them to the local or remote source.
 */
package app.coroutine.support

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import app.checkout.models.SettingsStore
import app.chatsdk.VisaInfoProvider
import app.country.repository.TypedHolder
import app.data.sync.VisaApplicationRepository
import com.calvitra.android.data.model.RemoteCoTraveler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import app.input.TaggedHandler
import app.model.CoTraveler
import app.model.ScanCandidate
import app.userdata.UserDataRepository
import com.calvitra.android.data.model.ApplicantMapper
import com.calvitra.android.data.model.ModelMappers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.tasks.await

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
     * Family members come first in the merged list, then the store's co-travellers. combine emits
     * only after both flows have emitted once, and again on every later emission from either.
     */
    fun observeApplication(applicationId: String) =
        combine(
            applicationStore.coTravelersFlow(applicationId),
            remoteSource.familyMembersFlow().map { members ->
                (members as List<RemoteCoTraveler>).map { ApplicantMapper.toDomainModel(it, null, null) }
            }
        ) { applicants, familyApplicants ->
            familyApplicants + applicants
        }

    /** Runs writes that must finish even when the screen that started them goes away. */
    val scope = CoroutineScope(SupervisorJob())

    /** `<uid>/applications/<applicationId>/coTravelersList` of the signed-in user; null without one. */
    private fun coTravelersList(applicationId: String) = (localSource.primary as TaggedHandler).getCurrentUid()?.let {
        (localSource.secondary as FirebaseDatabase).reference.child(it).child("applications").child(applicationId).child("coTravelersList")
    }

    /** Adds the traveller's id to the application's co-traveller list, once. */
    suspend fun addTravelerToApplication(applicationId: String, travelerId: String) {
        // With no signed-in user there is no reference, so nothing is read or written.
        val ref = coTravelersList(applicationId) ?: return
        // A missing node, or one that is not a list, reads as empty, and non-string entries are
        // dropped; for example, a stored [a, 3, b] gives [a, b].
        val ids = (ref.get().await().value as? List<*>).orEmpty().filterIsInstance<String>()
        // The list is written only when the id is new, and the write stores the filtered list, so
        // dropped non-string entries are gone afterwards.
        if (travelerId !in ids) ref.setValue(ids + travelerId).await()
    }

    /** Adds [travelerIdsToAdd] to the application's co-traveller list, each once; with [fetchSelectedCoTravelers] it returns the list as now stored. */
    suspend fun fetchCoTravelers(applicationId: String, travelerIdsToAdd: Set<String>, fetchSelectedCoTravelers: Boolean): List<String>? {
        val ref = coTravelersList(applicationId) ?: return null
        val ids = (ref.get().await().value as? List<*>).orEmpty().filterIsInstance<String>()
        // distinct keeps first occurrences in order; for example, stored [a, b] plus {b, c} gives
        // [a, b, c].
        val updated = (ids + travelerIdsToAdd).distinct()
        // A write happens whenever the sizes differ. Adding only known ids skips it, but
        // duplicates already stored shrink the list and also cause a write.
        if (updated.size != ids.size) ref.setValue(updated).await()
        // null comes back both when the flag is false and when there is no signed-in user.
        return if (fetchSelectedCoTravelers) updated else null
    }

    /** Leaves [coTravelerIds] as the application's co-traveller list and drops [travelerId]'s data in it. */
    suspend fun removeTraveler(applicationId: String, travelerId: String, coTravelerIds: Set<String>) {
        val ref = coTravelersList(applicationId) ?: return
        // The stored list is replaced outright: ids stored before but missing from coTravelerIds
        // are lost, and the set's iteration order becomes the list order.
        ref.setValue(coTravelerIds.toList()).await()
        // coTravelersApplicationData sits beside coTravelersList under the application node, hence
        // parent. It is removed only after the list write completes.
        ref.parent!!.child("coTravelersApplicationData").child(travelerId).removeValue().await()
    }

    /**
     * Without a signed-in user this flow registers no listener and emits nothing until it is
     * cancelled.
     */
    fun observeTraveler(travelerId: String): Flow<CoTraveler?> =
        localSource.travelerFlow(travelerId).map { it?.let { remote -> ApplicantMapper.toDomainModel(remote, null, null) } }

    /**
     * The traveler's node on every change: the user's own node for the signed-in user, else the
     * family member's. localSource holds the auth handler and the database.
     */
    private fun TaggedHandler.travelerFlow(travelerId: String): Flow<RemoteCoTraveler?> = callbackFlow {
        val uid = (primary as TaggedHandler).getCurrentUid()
        val user = uid?.let { (secondary as FirebaseDatabase).reference.child(it) }
        // The signed-in user's own id reads the user's root node; any other id reads
        // familyAndCoTravelers/<id> under it.
        val ref = if (travelerId == uid) user else user?.child("familyAndCoTravelers")?.child(travelerId)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node gives null from getValue, so null is emitted. Otherwise copy
                // stamps the requested travelerId onto the object.
                trySend(snapshot.getValue(RemoteCoTraveler::class.java)?.copy(id = travelerId))
            }

            override fun onCancelled(error: DatabaseError) {
                // If the listener is cancelled, the flow ends with the database error as its
                // exception.
                close(error.toException())
            }
        }
        ref?.addValueEventListener(listener)
        // The listener is removed when collection stops, so no further changes are sent into the
        // closed channel.
        awaitClose { ref?.removeEventListener(listener) }
    }

    companion object {
        /**
         * Maps the scan candidate to its remote form and saves it as userId's co-traveller data in
         * the application, with isReplace false.
         */
        suspend fun pushApplication(
            repository: ApplicationRepository,
            applicationId: String,
            userId: String,
            candidate: ScanCandidate
        ): Any =
            repository.localSource.saveCoTravelerData(
                applicationId = applicationId,
                travelerId = userId,
                data = ModelMappers.toRemoteModel(candidate),
                isReplace = false
            )

        /**
         * Maps the traveller to its remote form and saves it as a family member under travellerId
         * in the remote source, with replace false.
         */
        suspend fun pushTraveler(
            repository: ApplicationRepository,
            travellerId: String,
            traveler: CoTraveler
        ) =
            repository.remoteSource.saveFamilyMember(
                id = travellerId,
                coTraveler = ApplicantMapper.toRemoteModel(traveler),
                replace = false
            )
    }
}
