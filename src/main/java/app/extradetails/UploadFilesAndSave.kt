package app.extradetails

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.checkout.models.SuccessResult
import app.model.QuestionType
import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

internal class UploadFilesAndSave(
    private val viewModel: ExtraDetailsViewModel,
    private val answers: Map<Pair<String, QuestionType>, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newAnswers = mutableMapOf<String, String>()
        val uploads = mutableListOf<Deferred<Any>>()
        answers.forEach {
            val key = it.key.first
            val type = it.key.second
            val value = it.value
            // For FILE questions the answer is a URI string for the local file.
            if (type == QuestionType.FILE) {
                val fileUri = Uri.parse(value)
                val fileName = HashUtils.fileNameFor(
                    value = key,
                    prefix = "BouncerDocument_",
                    suffix = ".pdf",
                )
                val path = StringUtils.join(
                    if (viewModel.isCurrentUser) {
                        // getUserId must be non-null here; otherwise this throws
                        // NullPointerException.
                        viewModel.userSession.getUserId()!!
                    } else {
                        // For another traveler the path nests under the user, as
                        // userId/travelerId, followed by "/" and the file name.
                        viewModel.userSession.getUserId()!! + "/" + viewModel.travelerId
                    },
                    "/",
                    fileName,
                )

                uploads += scope.async(
                    block = UploadDocument(
                        viewModel = viewModel,
                        fileUri = fileUri,
                        fileName = path,
                    ),
                )
                // The answer becomes the storage path, saved only once the upload has succeeded.
                newAnswers[key] = path
            } else {
                newAnswers[key] = value
            }
        }
        // Uploads run concurrently as children of scope. awaitAll rethrows the first failure, and an
        // upload that fails leaves the answers unsaved.
        if (uploads.awaitAll().any { it !is SuccessResult<*> }) return
        // Runs in viewModelScope, so the save is not awaited and is not cancelled with this scope.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = SaveAnswers(
                viewModel = viewModel,
                answers = newAnswers,
            ),
        )
    }
}
