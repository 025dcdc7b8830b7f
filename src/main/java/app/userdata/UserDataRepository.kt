/*
 * Reads and writes the user's records in Firebase Realtime Database, all under a root child named
 * by preferences.userId. Each write checks that id first and, when it is null, returns a failure
 * or simply returns. Several writes take a replace flag: true calls setValue, which overwrites the
 * whole node, while false calls updateChildren with the model's map, which merges only those
 * fields. Most writes await their task and report isSuccessful as a Result or as
 * SuccessResult/ErrorResult. The document list edits first read the current list once to find an
 * entry by storageLocation.
 */
package app.userdata

import app.checkout.models.FormEvent as ApiResult
import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import app.core.toRemoteModel
import app.input.TaggedHandler
import app.review2.ReviewRequestInfo
import com.calvitra.android.data.model.RemoteValraRoAddress
import com.calvitra.android.data.model.RemoteCoTraveler
import com.calvitra.android.data.model.RemotePassport
import com.calvitra.android.data.model.RemotePassportBack
import com.calvitra.android.data.model.RemotePhoto
import com.calvitra.android.data.model.RemoteBelvoToVisa
import com.calvitra.android.data.model.RemoteUserDocument
import com.calvitra.android.review.ReviewResponse
import com.google.firebase.database.FirebaseDatabase
import app.data.profile.FamilyMembersFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

/**
 * Holds the user id source and the database handle, and each path built in this class starts at
 * database.reference.child(userId).
 */
class UserDataRepository(
    val preferences: TaggedHandler,
    val database: FirebaseDatabase
) {

    /**
     * Same as the primary constructor, with the two arguments in the opposite order.
     */
    constructor(database: FirebaseDatabase, preferences: TaggedHandler) : this(preferences, database)

    /** The user's Freshchat restore id on every change; null once without a user. */
    fun updateTokenFlow(): Flow<String?> = callbackFlow {
        // Null when preferences has no user id, and the listener is then never attached.
        val ref = preferences.userId?.let { database.reference.child(it).child("freshchat_restore_id") }
        // Without a user the flow emits null once and then stays open, sending nothing more, until
        // the collector cancels it.
        if (ref == null) trySend(null)
        val listener = object : com.google.firebase.database.ValueEventListener {
            override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                // Emits the stored string, or null when the node is absent, on the first read and
                // after each change.
                trySend(snapshot.getValue(String::class.java))
            }

            override fun onCancelled(error: com.google.firebase.database.DatabaseError) {
                // A cancelled listener, such as on a permission error, ends the flow with that
                // exception instead of leaving it silent.
                close(error.toException())
            }
        }
        ref?.addValueEventListener(listener)
        // Removes the listener when collection stops, so the database stops calling into a closed
        // channel.
        awaitClose { ref?.removeEventListener(listener) }
    }

    /** The user's family members and co-travelers (lists of RemoteCoTraveler), on every change. */
    fun familyMembersFlow(): Flow<Any?> = callbackFlow { with(FamilyMembersFetcher(this@UserDataRepository)) { invoke() } }

    /**
     * Inserts or overwrites one entry of the userAddedDocuments list, matched by storageLocation.
     * With three stored documents and a match at position 1, key "1" is rewritten. If the first
     * emission is not a SuccessResult, the list is null and the key becomes "0". Returns without
     * writing when there is no user id.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateUserAddedDocuments(remoteUserDocument: RemoteUserDocument) {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return
        // first() takes only the current value and then cancels the upstream collection.
        val existingDocuments =
            (userDocumentsCoroutine(this).first() as? SuccessResult<*>)?.data as List<RemoteUserDocument>?

        val key = existingDocuments?.withIndex()?.firstOrNull {
            remoteUserDocument.storageLocation == it.value.storageLocation
        }?.index

        // Unknown documents are appended after the existing ones
        val index = key ?: (existingDocuments?.size ?: 0)

        // updateChildren touches only the one index key, so the other entries stay in place.
        databaseRef
            .child(userId)
            .child("userAddedDocuments")
            .updateChildren(mapOf(index.toString() to remoteUserDocument))
    }

    /**
     * Deletes the matching entry by its list index and waits for the removal. Returns without
     * writing when there is no user id, the list cannot be read, or nothing matches.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun removeUserAddedDocument(storageLocation: String) {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return
        val existingDocuments =
            (userDocumentsCoroutine(this).first() as? SuccessResult<*>)?.data as List<RemoteUserDocument>?

        val key = existingDocuments?.withIndex()?.firstOrNull {
            storageLocation == it.value.storageLocation
        }?.index

        val index = key ?: return

        // removeValue deletes only that index, so later entries keep their own keys.
        databaseRef
            .child(userId)
            .child("userAddedDocuments")
            .child(index.toString())
            .removeValue()
            .await()
    }

    /**
     * Stores the review prompt state. replace rewrites the whole playStoreReviewRequestInfo node
     * and drops any child the remote model does not carry, while false merges the model's fields
     * into it.
     */
    suspend fun saveUserData(
        reviewRequestInfo: ReviewRequestInfo,
        replace: Boolean
    ): Result<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        // The failure carries a bare Exception with no message, so callers can only tell that it
        // failed.
        if (userId == null) return Result.failure(Exception())
        val task =
            databaseRef
                .child(userId)
                .child("playStoreReviewRequestInfo")
                .run {
                    if (replace)
                        setValue(reviewRequestInfo.toRemoteModel())
                    else
                        updateChildren(reviewRequestInfo.toRemoteModel().toMap())
                }

        task.await()
        return if (task.isSuccessful) Result.success(Unit)
        else Result.failure(Exception())
    }

    /**
     * Alias of saveUserData with the same arguments and result.
     */
    suspend fun saveReviewInfo(reviewRequestInfo: ReviewRequestInfo, replace: Boolean) = saveUserData(reviewRequestInfo, replace)

    /** The stored review prompt state on every change, as a success or the read's failure. */
    @Suppress("UNCHECKED_CAST")
    fun loadReviewInfo(): Flow<Result<ReviewRequestInfo>?> = saveReviewRequestCoroutine(this) as Flow<Result<ReviewRequestInfo>?>

    /** The stored review prompt state read once; null without a user or when it cannot be read. */
    suspend fun getReviewInfo(): ReviewRequestInfo? =
        if (preferences.userId == null) null else loadReviewInfo().first()?.getOrNull()

    /**
     * Appends one response under reviewResultHistory. push() makes a new unique, time-ordered key
     * on each call, so earlier responses are not overwritten.
     */
    suspend fun saveReviewResponse(reviewResponse: ReviewResponse): Result<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return Result.failure(Exception())
        val task =
            databaseRef
                .child(userId)
                .child("playStoreReviewRequestInfo")
                .child("reviewResultHistory")
                .push()
                .setValue(reviewResponse.toMap())

        task.await()
        return if (task.isSuccessful) Result.success(Unit)
        else Result.failure(Exception())
    }

    /**
     * updateChildren on the user root merges only userEmail and leaves every other node under the
     * user unchanged.
     */
    suspend fun saveUserEmail(email: String): Result<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return Result.failure(Exception())

        val task =
            databaseRef
                .child(userId)
                .updateChildren(mapOf("userEmail" to email))

        task.await()
        return if (task.isSuccessful) Result.success(Unit)
        else Result.failure(Exception())
    }

    /**
     * Always replaces valraRoAddress with setValue, and failures return ErrorResult(null) rather
     * than a Result.
     */
    suspend fun saveValraRoAddress(
        pickupAddress: RemoteValraRoAddress
    ): ApiResult<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return ErrorResult(null)
        val task =
            databaseRef
                .child(userId)
                .child("valraRoAddress")
                .setValue(pickupAddress)

        task.await()
        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    /**
     * Saves one member under familyAndCoTravelers keyed by the caller's id, so reusing an id
     * replaces or merges into that member instead of adding another.
     */
    suspend fun saveFamilyMember(
        id: String,
        coTraveler: RemoteCoTraveler,
        replace: Boolean
    ): ApiResult<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return ErrorResult(null)

        val task =
            databaseRef
                .child(userId)
                .child("familyAndCoTravelers")
                .child(id)
                .run {
                    if (replace)
                        setValue(coTraveler)
                    else
                        updateChildren(coTraveler.toMap())
                }

        task.await()

        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }


    /**
     * Same replace-or-merge pattern as savePassport and savePhoto, applied to the passportBackPage
     * node.
     */
    suspend fun savePassportBackPage(
        passportBack: RemotePassportBack,
        replace: Boolean
    ): ApiResult<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return ErrorResult(null)

        val task =
            databaseRef
                .child(userId)
                .child("passportBackPage")
                .run {
                    if (replace)
                        setValue(passportBack)
                    else
                        updateChildren(passportBack.toMap())
                }

        task.await()

        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    /**
     * With replace false, passport.toMap() is merged, so stored fields absent from the map
     * survive.
     */
    suspend fun savePassport(passport: RemotePassport, replace: Boolean): ApiResult<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return ErrorResult(null)

        val task =
            databaseRef
                .child(userId)
                .child("passport")
                .run {
                    if (replace)
                        setValue(passport)
                    else
                        updateChildren(passport.toMap())
                }

        task.await()

        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    /**
     * Writes the photo node, and with replace true any stored field the model lacks is removed.
     */
    suspend fun savePhoto(photo: RemotePhoto, replace: Boolean): ApiResult<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return ErrorResult(null)

        val task =
            databaseRef
                .child(userId)
                .child("photo")
                .run {
                    if (replace)
                        setValue(photo)
                    else
                        updateChildren(photo.toMap())
                }

        task.await()

        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    /**
     * Always overwrites belvoToVisa in full, with no merge option.
     */
    suspend fun saveBelvoToVisa(quameriaVisa: RemoteBelvoToVisa): ApiResult<Unit> {
        val userId = preferences.userId
        val databaseRef = database.reference
        if (userId == null) return ErrorResult(null)

        val task =
            databaseRef
                .child(userId)
                .child("belvoToVisa")
                .setValue(quameriaVisa)

        task.await()

        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }
}
