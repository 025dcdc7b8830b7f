/*
 * Publishes a new state whose imageUrl is the download URL on SuccessResult and null otherwise,
 * which the fragment treats as failure.
 */
package app.viewdocument

import android.net.Uri
import app.checkout.models.SuccessResult
import com.calvitra.android.ui.document.viewDocument.ViewDocumentViewModel

suspend fun ViewDocumentViewModel.loadImageUriLambda() {
    val imageUri = (documentRepository.getDownloadUrlOrNull(documentStoragePath) as? SuccessResult)?.data as Uri?
    _uiState.value = ViewDocumentState(imageUrl = imageUri)
}
