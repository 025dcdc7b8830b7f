// Stand-in for firebase-storage (not served): a working in-memory object store; download URLs are local files.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.io.File

class StorageException(message: String, val errorCode: Int) : FirebaseException(message) {
    companion object {
        const val ERROR_OBJECT_NOT_FOUND = -13010
        const val ERROR_UNKNOWN = -13000
    }
}

class StorageReference internal constructor(internal val storage: FirebaseStorage, val path: String) {
    val name: String get() = path.substringAfterLast('/')

    fun child(pathString: String) = StorageReference(storage, (path + "/" + pathString).trim('/').replace(Regex("/+"), "/"))

    fun putFile(uri: Uri) = UploadTask(this, uri).also { it.k() }

    fun putBytes(bytes: ByteArray) = UploadTask(this, null, bytes).also { it.k() }

    val downloadUrl: Task<Uri>
        get() = storage.fileOf(path)?.let { Tasks.forResult(Uri.fromFile(it)) } ?: Tasks.forException(notFound())

    fun delete(): Task<Void?> =
        if (storage.objects.remove(path) != null) Tasks.forResult(null) else Tasks.forException(notFound())

    /** The objects directly in this folder (ListResult.items); sub-folders are not entered. */
    fun listAll(): Task<ListResult> =
        Tasks.forResult(ListResult(storage.objects.keys.filter { it.substringBeforeLast('/', "") == path }.map { StorageReference(storage, it) }))

    internal fun notFound() = StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND)
}

typealias h_2 = StorageReference

class ListResult internal constructor(val items: List<StorageReference>)

/** A metadata field: its value and whether the app set it (StorageMetadata.MetadataValue). */
class g_2 private constructor(@JvmField val b: Any?, @JvmField val c: Boolean) {
    companion object {
        @JvmStatic
        fun a(defaultValue: Any?) = g_2(defaultValue, false)

        @JvmStatic
        fun b(newValue: Any?) = g_2(newValue, true)
    }
}

class UploadTask internal constructor(private val ref: StorageReference, private val uri: Uri?, private val bytes: ByteArray? = null) :
    StorageTask<UploadTask.TaskSnapshot>() {
    inner class TaskSnapshot internal constructor(val bytesTransferred: Long) {
        val totalByteCount: Long get() = bytesTransferred
        val storage: StorageReference get() = ref
    }

    override fun run() {
        val data = bytes ?: uri?.path?.let { File(it) }?.takeIf { it.isFile }?.readBytes()
        if (data == null) {
            source.setException(StorageException("The file to upload could not be read: $uri", StorageException.ERROR_UNKNOWN))
        } else {
            ref.storage.objects[ref.path] = data
            source.setResult(TaskSnapshot(data.size.toLong()))
        }
    }
}

class FileDownloadTask(private val ref: StorageReference, private val destination: Uri) : StorageTask<FileDownloadTask.TaskSnapshot>() {
    inner class TaskSnapshot internal constructor(val totalByteCount: Long)

    override fun run() {
        val data = ref.storage.objects[ref.path]
        if (data == null) {
            source.setException(ref.notFound())
        } else {
            File(destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(data)
            source.setResult(TaskSnapshot(data.size.toLong()))
        }
    }
}

class FirebaseStorage private constructor() {
    internal val objects = LinkedHashMap<String, ByteArray>()
    private val dir by lazy { File(System.getProperty("java.io.tmpdir"), "storage-" + System.nanoTime()).apply { mkdirs() } }

    val reference: StorageReference get() = StorageReference(this, "")

    fun getReference(path: String) = reference.child(path)

    internal fun fileOf(path: String): File? =
        objects[path]?.let { data -> File(dir, path).apply { parentFile?.mkdirs(); writeBytes(data) } }

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageRegistrar {
    companion object {
        @JvmStatic
        fun a(registrar: StorageRegistrar?, container: Any?): FirebaseStorage = FirebaseStorage.getInstance()
    }
}
