/*
 * Uploads one file URI to document storage under the given path and returns the storage result
 * unchanged. UploadFilesAndSave runs one per file answer and checks for SuccessResult.
 */
package app.extradetails

import android.net.Uri
import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import kotlinx.coroutines.CoroutineScope

internal class UploadDocument(
    private val viewModel: ExtraDetailsViewModel,
    private val fileUri: Uri,
    private val fileName: String,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        return viewModel.documentStorage.uploadUri(
            uri = fileUri,
            name = fileName,
        )
    }
}
