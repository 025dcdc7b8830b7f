package app.actions

import android.net.Uri
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class UsUkVisaUploadCoroutine(
    val viewModel: BelvoToVisaViewModel,
    val uri: Uri,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The upload name comes from the traveler id and the fixed "belvoToVisa" key.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val fileName = viewModel.applicationRepository.buildImagePath(viewModel.travelerId, "belvoToVisa")
        viewModel.appRouter.uploadUri(uri, fileName)
    }
}
