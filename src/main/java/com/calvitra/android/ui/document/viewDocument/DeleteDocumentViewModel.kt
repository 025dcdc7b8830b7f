/*
 * Decides whether the document viewer may offer deletion. deleteEnabledState starts false. Only
 * when editing is enabled does it follow the current application info, being true while there is
 * no application or it is not submitted.
 */
package com.calvitra.android.ui.document.viewDocument

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CountryRepository as DocumentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.DocumentStorage
import app.data.sync.VisaApplicationRepository

class DeleteDocumentViewModel(
  savedStateHandle: SavedStateHandle,
  val documentRepository: DocumentRepository,
  val authRepository: DocumentStorage,
  val storage: VisaApplicationRepository
) : ViewModel() {

  val isDocumentEditEnabled = savedStateHandle.get<Boolean>("is_document_edit_enabled") ?: false

  val deleteEnabledState = MutableStateFlow(false)

  init {
    viewModelScope.launch(Dispatchers.IO) {
      // With editing disabled, the coroutine ends at once and the state stays false.
      if (isDocumentEditEnabled) {
        storage.currentApplicationInfo.collect { applicationInfo ->
          val isSubmitted = applicationInfo != null && applicationInfo.isSubmitted
          deleteEnabledState.emit(isSubmitted.not())
        }
      }
    }
  }
}
