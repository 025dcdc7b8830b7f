/*
 * Screen state: the label, the loading flag, the file rows and two upload-mode flags.
 */
package app.uploaddoc

data class UploadDocUiState(
    val isMultiUpload: Boolean = false,
    val isAddMoreDocs: Boolean = false,
    val label: String,
    val loading: Boolean,
    val fileUploads: List<FileUpload>,
)
