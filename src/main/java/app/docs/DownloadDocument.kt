package app.docs

import androidx.fragment.app.FragmentActivity
import app.download.SharePdfSuspend
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the document through the view model's cache on IO, then shares or saves it as a packet
 * download does. Without a file name the last path segment of [fileUrl] names it.
 */
fun downloadDocument(
    activity: FragmentActivity,
    scope: CoroutineScope,
    viewModel: QuameriaPostCheckoutViewModel,
    fileUrl: String,
    fileName: String?,
    mimeType: String?
) {
    scope.launch(Dispatchers.IO) {
        val name = fileName ?: fileUrl.substringAfterLast('/')
        val file = viewModel.prepareDocument(name, fileUrl)
        SharePdfSuspend(activity, file, name)
    }
}
