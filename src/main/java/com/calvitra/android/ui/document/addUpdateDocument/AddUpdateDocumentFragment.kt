/*
 * Runs the screen that uploads a new document or replaces an existing one, on top of
 * BaseDocumentFragment. The view model supplies the label, the current storage path and the visa
 * application id from the navigation arguments. The fragment answers the base class's callbacks.
 * The title and the reported mode depend on whether a storage path was passed. When an upload
 * finishes, the fragment starts updateDocument, records the completion, leaves a result on the
 * previous back stack entry and navigates up.
 */
package com.calvitra.android.ui.document.addUpdateDocument

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import documentupload.BaseDocumentFragment
import documents.updateDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddUpdateDocumentFragment : BaseDocumentFragment() {
  private val viewModel: AddUpdateDocumentViewModel by viewModels()

  override val documentLabel: String? get() = viewModel.documentLabel
  /**
   * When a storage path exists, this is the text after its last '/', so "users/u1/passport.pdf"
   * gives "passport.pdf". With no path it is the user id, or "" when that is null.
   */
  override val documentPath: String get() = viewModel.documentStoragePath?.substringAfterLast('/') ?: viewModel.documentRepository.getUserId().orEmpty()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.trackPageViewed()
  }

  override val title: String
    get() = if (viewModel.documentStoragePath == null) {
      getString(R.string.io_calvitra_android_upload_document_title)
    } else {
      getString(R.string.io_calvitra_android_replace_document_title)
    }

  override fun onCancel(path: String?) {
  }

  override fun onBack() {
    findNavController().navigateUp()
  }

  override fun onUploadStarted() {
    viewModel.trackEvent("post_checkout_document_upload_initiated")
  }

  override fun onUploadRetry() {
    viewModel.trackEvent("post_checkout_document_upload_initiated")
  }

  override fun onDocumentUploaded(
    path: String,
    storagePath: String?
  ) {
    // A null storage path returns here, so nothing is updated or tracked, no result is set, and
    // the screen stays open.
    if (storagePath == null) return
    viewModel.apply {
      // This job runs on the scope injected into the view model. The fragment does not wait for
      // it, and onBack below runs straight away.
      coroutineScope.launch(Dispatchers.IO) {
        uploadService.updateDocument(storagePath, path, visaApplicationId)
      }
    }
    viewModel.trackEvent("post_checkout_document_upload_completed")
    val previousScreenEntry = findNavController().previousBackStackEntry
    // The result is stored under the document path as its key, with a fixed marker as the value.
    // With no previous entry, nothing is stored.
    previousScreenEntry?.savedStateHandle?.set(path, "document_uploaded_result")
    onBack()
  }
}
