/*
 * Shows a stored document through BaseViewDocumentFragment and wires up its edit and delete
 * actions. While its view exists it watches the current application info and leaves the screen
 * once the application is submitted. Edit opens the add/update screen with this document's label
 * and storage path, so that screen opens in replace mode. Delete asks for confirmation, removes
 * the file through the visa application repository and navigates up. Delete is offered only when
 * editing is enabled and DeleteDocumentViewModel's state allows it.
 */
package com.calvitra.android.ui.document.viewDocument

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import app.viewdocument.BaseViewDocumentFragment
import kotlinx.coroutines.launch

class ViewDocumentFragment : BaseViewDocumentFragment() {
  private val viewModel: DeleteDocumentViewModel by viewModels()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection starts when the view lifecycle reaches CREATED and is cancelled when the view
      // is destroyed. A null info is ignored.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.storage.currentApplicationInfo.collect { info ->
          info?.let {
            if (it.isSubmitted) {
              this@ViewDocumentFragment.findNavController().navigateUp()
            }
          }
        }
      }
    }
  }

  override fun onDeleteRequested() {
    viewLifecycleOwner.lifecycleScope.launch {
      showDeleteAlert(requireContext()) {
        // This runs only after the user confirms in the alert. The application passed is null when
        // no application information has been loaded.
        viewModel.storage.removeUploadedFile(label = documentLabel, documentStoragePath = storagePath, application = viewModel.documentRepository.applicationInformation.value?.application)
        findNavController().navigateUp()
      }
    }
  }

  override fun onEditRequested() {
    val bundle = Bundle()
    bundle.putString("document_label", documentLabel)
    // Passing the storage path makes the add/update screen use its replace title and take the file
    // name as its document path.
    bundle.putString("document_storage_path", storagePath)
    findNavController().navigate(R.id.addUpdateDocumentFragment, bundle, null)
  }

  /**
   * The state's current value is read each time this is asked, and it is false whenever editing is
   * disabled.
   */
  override val canDelete: Boolean get() = if (viewModel.isDocumentEditEnabled) viewModel.deleteEnabledState.value else false

  override val canEdit: Boolean get() = viewModel.isDocumentEditEnabled

  /**
   * The Compose UI is used exactly when editing is allowed.
   */
  override fun shouldUseCompose(): Boolean = canEdit

  override fun isDocumentLoaded(): Boolean = pdfViewer != null

  override fun onLoadStarted() = showContent()

  fun getDeleteViewModel() = viewModel

  /** The sheet reads canDelete when it is composed, so a new delete state composes it again. */
  fun configDeleteButton(enabled: Boolean) = bindComposeViews()

  fun onDeleteComplete() {
    findNavController().navigateUp()
  }

  /** The buttons stay, so a document whose file cannot be had can still be replaced or deleted. */
  override fun onLoadFailed() {
    binding.pbLoading.visibility = View.GONE
  }
}
