package app.actions

import android.net.Uri
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel

class UsUkVisaUploadCoroutine(
    val viewModel: BelvoToVisaViewModel,
    val uri: Uri,
) {

    /**
     * The upload name comes from the traveler id and the fixed "belvoToVisa" key.
     */
    suspend fun invoke() {
        val fileName = viewModel.repository.fileNameFor(viewModel.travelerId, "belvoToVisa")
        viewModel.router.upload(uri, fileName)
    }
}
