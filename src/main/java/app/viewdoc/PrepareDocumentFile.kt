/*
 * Resolves a document's storage path and finds a local file for it, either from the cache or as a
 * new file in the cache directory. It then emits a Success state, keeping isLoading true the whole
 * time.
 */
package app.viewdoc

import android.support.v4.media.session.toLocalFile
import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import util.fileExtension
import java.io.File
import java.util.UUID

/**
 * Downloads (or retrieves from cache) the document file and prepares it
 * for display.
 */
suspend fun PrepareDocumentFile(model: ViewDocViewModel) {
    // When storagePath is null, loading is reset before the early return.
    model.isLoading.emit(true)

    val config = model.config
    // storageLocation wins, and imageUrl is the fallback.
    val storagePath = config.storageLocation ?: config.imageUrl
    if (storagePath == null) {
        model.isLoading.emit(false)
        return
    }

    // A blank extension becomes null, which later compares unequal to pdf.
    val extension = storagePath.fileExtension()
        .takeUnless { it.isBlank() }
    val cachedFile = model.fileCacheManager.get(storagePath)?.toLocalFile()

    // Only an extension of exactly pdf gives Pdf; png, null or anything else gives Image.
    val fileType = if (extension == "pdf") {
        FileType.Pdf
    } else {
        FileType.Image
    }

    if (cachedFile != null) {
        model.documentState.emit(Success(model.document.label, model.config, FileInfo(file = cachedFile.originalFile, fileType = fileType)))
    } else {
        // A random UUID name gives each fetch its own cache file, for example <uuid>.pdf or
        // <uuid>.jpg.
        val localPath = if (extension == "pdf") {
            File(model.context.cacheDir, UUID.randomUUID().toString() + ".pdf")
        } else {
            File(model.context.cacheDir, UUID.randomUUID().toString() + ".jpg")
        }

        model.repository.uploadFileToStorage(localPath, storagePath)

        model.documentState.emit(Success(model.document.label, model.config, FileInfo(file = localPath, fileType = fileType)))
    }

    model.isLoading.emit(false)
}
