package storage

import android.content.Context
import android.net.Uri
import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.log2.ErrorLogger
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import data.IRepository
import java.io.File
import java.util.UUID
import kotlinx.coroutines.tasks.await

/**
 * The user's files in Firebase Storage, addressed by their storage path.
 */
class DocumentStorage(val storage: FirebaseStorage) : IRepository {

    private val uid: String? get() = FirebaseAuth.getInstance().currentUser?.uid

    /** Sets the application's status in the realtime database, under `<uid>/applications/<applicationId>`. */
    override suspend fun submitApplication(applicationId: String): FormEvent<Unit> {
        val userUid = uid ?: return ErrorResult(null)
        FirebaseDatabase.getInstance().reference.child(userUid).child("applications").child(applicationId)
            .updateChildren(mapOf("status" to "submitted")).await()
        return SuccessResult(Unit)
    }

    /** The user's own photos sit in the top folder, a co-traveller's in the sub-folder named by id. */
    override suspend fun getPhotos(travelerId: String): FormEvent<List<Uri>> {
        val userUid = uid ?: return ErrorResult(null)
        val folder = if (travelerId == userUid) userUid else "$userUid/$travelerId"
        return try {
            val photos = storage.reference.child(folder).listAll().await().items.filter { it.name.startsWith("photo") }
            SuccessResult(photos.map { it.downloadUrl.await() })
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            ErrorResult(null)
        }
    }

    suspend fun deleteDocument(path: String): FormEvent<Unit> = try {
        storage.reference.child(path).delete().await()
        SuccessResult(Unit)
    } catch (e: StorageException) {
        ErrorLogger.instance.e(e)
        ErrorResult(null)
    }

    suspend fun getDownloadUrlOrNull(storagePath: String): FormEvent<Uri> = try {
        SuccessResult(storage.reference.child(storagePath).downloadUrl.await())
    } catch (e: StorageException) {
        ErrorLogger.instance.e(e)
        ErrorResult(null)
    }

    /** Writes the object at storagePath into file. */
    suspend fun uploadFileToStorage(file: File, storagePath: String): FormEvent<Unit> {
        val task = FileDownloadTask(storage.reference.child(storagePath), Uri.fromFile(file))
        if (task.i(2)) task.k()
        try {
            task.await()
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            return ErrorResult(e.message)
        }
        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    suspend fun upload(file: File, storagePath: String): FormEvent<Unit> = try {
        val task = storage.reference.child(storagePath).putFile(Uri.fromFile(file))
        task.await()
        if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    } catch (e: StorageException) {
        ErrorLogger.instance.e(e)
        ErrorResult(e.message)
    }

    suspend fun uploadUri(uri: Uri, storagePath: String): FormEvent<Unit> = try {
        val task = storage.reference.child(storagePath).putFile(uri)
        task.await()
        if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    } catch (e: StorageException) {
        ErrorLogger.instance.e(e)
        ErrorResult(e.message)
    }

    /** Downloads the object into a new file in the cache; null when the download fails. */
    suspend fun downloadFile(context: Context, storagePath: String): File? {
        val extension = storagePath.substringAfterLast('.', "")
        val file = File(context.cacheDir, UUID.randomUUID().toString() + if (extension.isEmpty()) "" else ".$extension")
        return if (uploadFileToStorage(file, storagePath) is SuccessResult) file else null
    }

    suspend fun getDownloadUri(storagePath: String): Uri? =
        (getDownloadUrlOrNull(storagePath) as? SuccessResult)?.data

    override suspend fun getPhotoUri(storagePath: String): Result<Uri?> = runCatching { getDownloadUri(storagePath) }
}
