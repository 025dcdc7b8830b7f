/*
 * Hands a new cache-dir file, named by a random UUID plus .pdf, to uploadFileToStorage with the
 * storage path; only a SuccessResult publishes that file.
 */
package app.viewdocument

import app.checkout.models.SuccessResult
import com.calvitra.android.ui.document.viewDocument.ViewDocumentViewModel
import java.io.File
import java.util.UUID

suspend fun ViewDocumentViewModel.createPdfFileLambda() {
    val fileName = "${UUID.randomUUID()}.pdf"
    val file = File(context.cacheDir, fileName)

    val uploadResult = documentRepository.uploadFileToStorage(file, documentStoragePath)

    if (uploadResult is SuccessResult) {
        _uiState.value = ViewDocumentState(pdfFile = file)
    }
}
