package androidx.appcompat.widget

import android.net.Uri
import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.core.CountryRepository
import app.data.sync.VisaApplicationRepository
import app.dispatch3.TaggedHolder
import app.input.TaggedHandler
import app.model.CoTraveler
import app.model.Passport
import app.model.PassportBack
import app.model.Photo
import app.model.Traveler
import app.session.SessionHelper
import com.calvitra.android.data.model.RemoteCoTraveler
import com.calvitra.android.data.model.RemotePhoto
import com.calvitra.android.data.model.toDomainModel
import com.calvitra.android.data.model.toRemoteModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import app.coroutine.support.ApplicationRepository as SyncManager

/**
 * The travelers of the signed-in user in the realtime database: the user, whose data sits on the
 * user's own node `<uid>`, and the family members and co-travelers under
 * `<uid>/familyAndCoTravelers/<travelerId>`, both with the same children (passport,
 * passportBackPage, photo, belvoToVisa, ...). [a] is the auth handler, [b] the app repository and
 * [c] the sync manager; callers that pick a source themselves read them directly.
 */
class C1_2(
    @JvmField val a: TaggedHandler,
    @JvmField val b: CountryRepository,
    @JvmField val c: SyncManager,
    sessionHelper: SessionHelper,
    private val storage: TaggedHolder,
    val visaRepository: VisaApplicationRepository,
    private val database: FirebaseDatabase,
) {
    val applicationRepository: SyncManager get() = c

    /** The traveler's stored data: the user's own node when [travelerId] is the signed-in user. */
    fun b(travelerId: String): Flow<CoTraveler?> = listen(travelerRef(travelerId)) {
        it.getValue(RemoteCoTraveler::class.java)?.copy(id = travelerId)?.toDomainModel(null, null)
    }

    /** The traveler's photo, on every change. */
    fun c(travelerId: String): Flow<Photo?> =
        listen(travelerRef(travelerId)?.child("photo")) { it.getValue(RemotePhoto::class.java)?.toDomainModel() }

    /**
     * The traveler's part of the application: for the user the application's own per-person parts,
     * for a co-traveler the entry under coTravelersInfo; null while either is missing.
     */
    fun d(applicationId: String, travelerId: String): Flow<Traveler?> {
        val isUser = travelerId == a.getCurrentUid()
        return visaRepository.applicationRef(applicationId).map { application ->
            when {
                application == null -> null
                isUser -> Traveler(
                    travelerId = travelerId,
                    photo = application.photo,
                    requirement = application.visaRequirement,
                    postCheckout = application.postCheckout,
                    application = application.application,
                    trackers = application.trackers,
                    verify = application.visaVerify,
                    bounds = application.visaBounds,
                )
                else -> application.coTravelersInfo?.firstOrNull { it.travelerId == travelerId }
            }
        }
    }

    /** The co-travelers of the application, in the order of its coTravelersList. */
    fun e(applicationId: String): Flow<List<CoTraveler>> =
        combine(visaRepository.applicationRef(applicationId), familyMembers()) { application, members ->
            application?.coTravelersList.orEmpty().mapNotNull { id -> members.firstOrNull { it.id == id } }
        }

    fun observe(travelerId: String) = b(travelerId)

    /** The traveler's photo in the application. */
    fun photoFlow(applicationId: String, travelerId: String): Flow<Photo?> = d(applicationId, travelerId).map { it?.photo }

    /** Stores the passport with the traveler: on the user's node or the family member's. */
    suspend fun q(travelerId: String, passport: Passport, replace: Boolean): FormEvent<Unit> =
        passport.toRemoteModel().let { write(travelerRef(travelerId)?.child("passport"), it, it.toMap(), replace) }

    /** Stores the passport with the traveler's entry in the application. */
    suspend fun t(applicationId: String, travelerId: String, passport: Passport, replace: Boolean): FormEvent<Unit> =
        passport.toRemoteModel().let { write(travelerRef(travelerId, applicationId)?.child("passport"), it, it.toMap(), replace) }

    /** Stores the passport's back page with the traveler. */
    suspend fun requestReview(travelerId: String, passportBack: PassportBack, replace: Boolean): FormEvent<Unit> =
        passportBack.toRemoteModel().let { write(travelerRef(travelerId)?.child("passportBackPage"), it, it.toMap(), replace) }

    /** Stores the passport's back page with the traveler's entry in the application. */
    suspend fun updateReview(applicationId: String, travelerId: String, passportBack: PassportBack, replace: Boolean): FormEvent<Unit> =
        passportBack.toRemoteModel().let {
            write(travelerRef(travelerId, applicationId)?.child("passportBackPage"), it, it.toMap(), replace)
        }

    suspend fun r(travelerId: String, passportBack: PassportBack, replace: Boolean) = requestReview(travelerId, passportBack, replace)
    suspend fun updatePassportBack(travelerId: String, passportBack: PassportBack, replace: Boolean) = requestReview(travelerId, passportBack, replace)
    suspend fun s(applicationId: String, travelerId: String, passportBack: PassportBack, replace: Boolean) =
        updateReview(applicationId, travelerId, passportBack, replace)
    suspend fun updatePassportBackForApplication(applicationId: String, travelerId: String, passportBack: PassportBack, replace: Boolean) =
        updateReview(applicationId, travelerId, passportBack, replace)

    /** Makes the face cropped from the passport scan, already in storage at [photoPath], the traveler's photo. */
    suspend fun savePassportPhoto(travelerId: String, applicationId: String, photoPath: String): FormEvent<Unit> =
        RemotePhoto(photoPath).let { write(travelerRef(travelerId, applicationId)?.child("photo"), it, it.toMap(), true) }

    /**
     * Uploads the picked photo, over the current one at [photoId] or else to the traveler's photo
     * path, and makes it the traveler's photo in the application.
     */
    suspend fun uploadPhoto(photoId: String?, travelerId: String, applicationId: String, uri: Uri): FormEvent<Unit> {
        val uid = a.getCurrentUid() ?: return ErrorResult(null)
        val path = photoId ?: if (travelerId == uid) "$uid/photo.jpg" else "$uid/$travelerId/photo.jpg"
        val upload = storage.uploadUri(uri, path)
        if (upload !is SuccessResult<*>) return upload as FormEvent<Unit>
        return savePassportPhoto(travelerId, applicationId, path)
    }

    /**
     * Where a traveler's data sits: the user's own node or the family member's, or within an
     * application the application itself (for the user) or its coTravelersApplicationData entry.
     */
    private fun travelerRef(travelerId: String, applicationId: String? = null): DatabaseReference? {
        val uid = a.getCurrentUid() ?: return null
        val user = database.reference.child(uid)
        val application = applicationId?.let { user.child("applications").child(it) }
        return when {
            application == null -> if (travelerId == uid) user else user.child("familyAndCoTravelers").child(travelerId)
            travelerId == uid -> application
            else -> application.child("coTravelersApplicationData").child(travelerId)
        }
    }

    /** setValue replaces the node; otherwise only the given fields are overwritten. */
    private suspend fun write(ref: DatabaseReference?, value: Any, fields: Map<String, Any?>, replace: Boolean): FormEvent<Unit> {
        if (ref == null) return ErrorResult(null)
        val task = if (replace) ref.setValue(value) else ref.updateChildren(fields)
        try {
            task.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ErrorResult(null)
        }
        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    fun familyMembers(): Flow<List<CoTraveler>> = listen(a.getCurrentUid()?.let { database.reference.child(it).child("familyAndCoTravelers") }) { snapshot ->
        snapshot.children.mapNotNull { member ->
            member.getValue(RemoteCoTraveler::class.java)?.copy(id = member.key)?.toDomainModel(null, null)
        }
    }

    /** Emits the mapped node on every change; nothing without a node (no one signed in). */
    private fun <T> listen(ref: DatabaseReference?, map: (DataSnapshot) -> T): Flow<T> =
        callbackFlow {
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
