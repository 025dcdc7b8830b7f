/*
 * Uploads the selected image under the root folder and sanitized name, and records progress and
 * outcome in uiState.
 */
package app.uploadDocument

import app.checkout.models.SuccessResult
import com.calvitra.android.ui.uploadDocument.UploadDocumentViewModel

suspend fun uploadDocumentCoroutine(viewModel: UploadDocumentViewModel) {
    val file = viewModel.uiState.value.imageFile ?: return
    val sanitizeFileName: String =
        viewModel.sanitizeFileName(viewModel.selectedFileName.value) ?: return
    // Example: root "users/42" and sanitized name "passport" give "users/42/passport.jpg".
    val str = "${viewModel.documentRootFolderPath}/${sanitizeFileName}.jpg"
    viewModel.uiState.value = viewModel.uiState.value.copy(
        storagePath = str,
        isLoading = true,
        documentType = 1
    )
    if (viewModel.repository.upload(file, str) is SuccessResult) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            storagePath = str,
            isLoading = false,
            isSuccess = true
        )
    } else {
        // Any result other than SuccessResult counts as failure; the storagePath set above stays
        // in the state.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, isError = true)
    }
}
