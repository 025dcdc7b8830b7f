package app.uploadDocument

import java.io.File
import java.util.UUID

// UI State Data Class
data class UploadDocumentState(
    val imageFile: File? = null,
    val storagePath: String? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    // 0 while no document type is set
    val documentType: Int = 0,
    val uniqueId: String = UUID.randomUUID().toString()
)
