/*
 * Deletes the shown document: shows the loading indicator, runs the delete on Dispatchers.IO, then
 * hides the indicator and pops this screen off the back stack.
 */
package app.viewdocument

import android.view.View
import androidx.navigation.fragment.findNavController
import com.calvitra.android.ui.document.viewDocument.ViewDocumentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ViewDocumentFragment.confirmDeleteLambda() {
    showContent()
    val viewModel = getDeleteViewModel()
    val path = storagePath
    withContext(Dispatchers.IO) {
        viewModel.deleteDocumentLambda(path)
    }
    binding.pbLoading.visibility = View.GONE
    findNavController().popBackStack()
}
