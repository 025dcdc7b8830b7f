package com.calvitra.android.quameria.ui.uploadDoc

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.toRoute
import com.google.firebase.database.FirebaseDatabase
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.input.TaggedHandler as FirestoreService
import flows.combineFlows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import storage.DocumentStorage
import app.uploaddoc.FileUpload
import app.uploaddoc.UploadDocRoute
import app.uploaddoc.UploadDocUiState
import android.net.Uri
import android.widget.Toast
import com.google.firebase.storage.StorageException
import java.util.UUID

// A stored document's file, as the upload list holds it.
private fun FileUpload(id: String?, fileName: String?, storageLocation: String?) =
    FileUpload(id.orEmpty(), null, fileName.orEmpty(), storageLocation.orEmpty(), false, false)

private val FileUpload.fileName get() = name
private val FileUpload.storageLocation get() = storagePath
private val FileUpload.type get() = mediaType()

/**
 * ViewModel for the Upload Document screen.
 * Manages multi-file document uploads for a single document type.
 */
class UploadDocViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val documentStorage: DocumentStorage,
    firebase: FirestoreService,
    private val firebaseDatabase: FirebaseDatabase
) : ViewModel() {

    private var updatedConfig: DocumentConfig? = null
    private var uploadedDocument: DocumentInfo? = null

    // --- Navigation arguments ---

    private val route: UploadDocRoute = savedStateHandle.toRoute()

    val applicationId: String = route.applicationId
    val documentConfig: DocumentConfig =
        Json.decodeFromString(DocumentConfig.serializer(), route.documentConfigJson)
    /**
     * A missing or malformed selectedDocumentJson gives null instead of failing construction; null
     * marks a new document (isNewDocument).
     */
    val selectedDocument: DocumentInfo? = try {
        Json.decodeFromString(DocumentInfo.serializer(), route.selectedDocumentJson)
    } catch (e: Exception) {
        null
    }
    val isFromHomeScreen: Boolean = route.isFromHomeScreen
    val travelerId: String = route.travelerId

    // --- Derived helpers ---

    val isNewDocument = selectedDocument == null
    val hasDocuments = documentConfig.documents.isNotEmpty()
    /**
     * The !! throws NullPointerException during construction when currentUid is null.
     */
    val uid: String = firebase.getCurrentUid()!!
    val isSameUser: Boolean = firebase.isCurrentUser(travelerId)

    // --- Reactive state ---

    private val isLoading = MutableStateFlow(false)
    private val fileUploads = MutableStateFlow<List<FileUpload>>(emptyList())

    // --- Events ---

    val events = MutableSharedFlow<UploadDocEvent>()

    /** Combined UI state of the screen. */
    val uiState: StateFlow<UploadDocUiState> = combineFlows(isLoading, fileUploads)
        .transform { (loading, files) ->
            emit(UploadDocUiState(isNewDocument, hasDocuments, documentConfig.label, loading, files))
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            UploadDocUiState(isNewDocument, hasDocuments, "", false, emptyList())
        )

    // --- Initial file list ---

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // For an existing document, its stored file seeds the list as its only entry.
            selectedDocument?.let { document ->
                addOrReplaceFile(FileUpload(document.id, document.fileName, document.storageLocation))
            }
        }
    }

    /** Appends all current files to the document list of this document type. */
    suspend fun saveDocuments(): Result<Unit> {
        val files = fileUploads.value
        val applicationRef = firebaseDatabase.reference.child(uid).child("applications").child(applicationId)
        // The owner's documents sit directly under the application; a co-traveler's sit under
        // coTravelersApplicationData/<travelerId>.
        val documentRef = if (isSameUser) {
            applicationRef.child("documents").child(documentConfig.key)
        } else {
            applicationRef.child("coTravelersApplicationData").child(travelerId)
                .child("documents").child(documentConfig.key)
        }
        // updateChildren adds the files after the entries already stored at documents/<key>, which
        // stay in place.
        val updates = files.map { file ->
            mapOf(
                "fileName" to file.fileName,
                "id" to file.id,
                "storageLocation" to file.storageLocation,
                "type" to file.type
            )
        }
        val task = documentRef.updateChildren(
            updates.withIndex().associate { (i, u) -> (documentConfig.documents.size + i).toString() to u }
        )
        try {
            task.await()
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return if (task.isSuccessful) Result.success(Unit) else Result.failure(Exception())
    }

    /** Replaces the selected document's entry with the first uploaded file. */
    suspend fun updateDocument(): Result<Unit> {
        val document = selectedDocument ?: return Result.failure(Exception())
        val file = fileUploads.value.firstOrNull() ?: return Result.failure(Exception())
        // The index is the selected document's position in documentConfig.documents and is used as
        // the child key, so it relies on the stored list keeping that order. A result of -1 (not
        // found) returns failure.
        val index = documentConfig.documents.indexOfFirst { it.id == document.id }
            .takeIf { it > -1 } ?: return Result.failure(Exception())

        val applicationRef = firebaseDatabase.reference.child(uid).child("applications").child(applicationId)
        val key = documentConfig.key
        val documentRef = if (isSameUser) {
            applicationRef.child("documents").child(key).child(index.toString())
        } else {
            applicationRef.child("coTravelersApplicationData").child(travelerId)
                .child("documents").child(key).child(index.toString())
        }
        val update = mapOf(
            "fileName" to file.fileName,
            "id" to file.id,
            "storageLocation" to file.storageLocation,
            "type" to file.type
        )
        // updateChildren overwrites only these four fields at that index and leaves the entry's
        // other children in place.
        val task = documentRef.updateChildren(update)
        try {
            task.await()
        } catch (e: Exception) {
            return Result.failure(e)
        }

        if (!task.isSuccessful) {
            return Result.failure(Exception())
        }
        // updatedConfig mirrors the write locally: the old entry is removed and the uploaded one
        // is appended at the end.
        val documents = documentConfig.documents.toMutableList()
        documents.removeIf { it.id == selectedDocument?.id }
        val uploaded = DocumentInfo(file.id, file.fileName, null, file.storageLocation)
        uploadedDocument = uploaded
        documents.add(uploaded)
        updatedConfig = documentConfig.copy(documents = documents)
        return Result.success(Unit)
    }

    /**
     * For a new document the file is added, or replaces the file with the same id;
     * otherwise it becomes the only file.
     */
    fun addOrReplaceFile(file: FileUpload) {
        // For a new document, adding a file whose id is already listed swaps it in place. With [a,
        // b], adding b' gives [a, b'], and adding c gives [a, b, c]. For an existing document,
        // each call leaves exactly one file.
        if (isNewDocument) {
            val files = fileUploads.value
            val existing = files.firstOrNull { it.id == file.id }
            fileUploads.value = if (existing == null) {
                files + file
            } else {
                files.map { if (it.id == file.id) file else it }
            }
            return
        }
        fileUploads.value = listOf(file)
    }

    // --- Screen actions ---

    /** Lists the picked file and uploads it under this document's folder in storage. */
    fun onFileSelected(name: String, uri: Uri) {
        val id = UUID.randomUUID().toString()
        val extension = name.substringAfterLast('.', "")
        val path = "$uid/applications/$applicationId/documents/${documentConfig.key}/$id" + if (extension.isEmpty()) "" else ".$extension"
        upload(FileUpload(id, uri, name, path, uploading = true, failed = false))
    }

    /** Uploads a failed file again. */
    fun onFileUploadRetry(id: String) {
        fileUploads.value.firstOrNull { it.id == id }?.let { upload(it) }
    }

    /** Drops the file from the list; nothing is written until confirm. */
    fun onFileDelete(id: String) {
        fileUploads.value = fileUploads.value.filterNot { it.id == id }
    }

    /** Saves the list (new document) or the one file (existing document) and reports the outcome on [events]. */
    fun onConfirm() {
        viewModelScope.launch {
            isLoading.value = true
            val result = if (isNewDocument) saveDocuments() else updateDocument()
            isLoading.value = false
            events.emit(result.isSuccess)
        }
    }

    /**
     * Hands each successful save to onSuccess with the document key, the updated config and the
     * uploaded document (both null after saving a new document's list); a failed save shows a toast.
     */
    suspend fun observeUploadResult(context: Context, onSuccess: (Any?, Any?, Any?) -> Unit) {
        events.collect { saved ->
            if (saved) {
                onSuccess(documentConfig.key, updatedConfig, uploadedDocument)
            } else {
                Toast.makeText(context, "Could not save the document, please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun upload(file: FileUpload) {
        val uri = file.uri ?: return
        addOrReplaceFile(file.copy(uploading = true, failed = false))
        viewModelScope.launch(Dispatchers.IO) {
            val failed = try {
                val task = documentStorage.storage.reference.child(file.storagePath).putFile(uri)
                task.await()
                !task.isSuccessful
            } catch (e: StorageException) {
                true
            }
            // A file deleted while it uploaded stays deleted.
            if (fileUploads.value.any { it.id == file.id }) {
                addOrReplaceFile(file.copy(uploading = false, failed = failed))
            }
        }
    }
}
