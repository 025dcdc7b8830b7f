/*
 * Loads a stored document for display, choosing by file type. A storage path ending in "pdf" is
 * downloaded to a file, and any other path is resolved to a download URI for an image. Both loads
 * run on IO from a state with isLoading true and copy their result in with isLoading false. Both
 * arguments are required, and a missing one throws IllegalArgumentException when the view model is
 * built.
 */
package com.calvitra.android.ui.document.viewDocument

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import app.viewdocument.ViewDocumentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.DocumentStorage

class ViewDocumentViewModel(
  savedStateHandle: SavedStateHandle,
  @ApplicationContext val context: Context,
  val documentRepository: DocumentStorage,
) :
  ViewModel() {
  val documentLabel: String = savedStateHandle.get<String>("document_label") ?: throw IllegalArgumentException("document_label argument is required")
  val documentStoragePath: String = savedStateHandle.get<String>("document_storage_path") ?: throw IllegalArgumentException("document_storage_path argument is required")

  val _uiState: MutableStateFlow<ViewDocumentState> = MutableStateFlow(ViewDocumentState(isLoading = true))
  /**
   * uiState is the same mutable flow object as _uiState.
   */
  val uiState = _uiState

  init {
    // render content based on its type: pdf or image
    if (documentStoragePath.split('.').lastOrNull() == "pdf") {
      viewModelScope.launch(Dispatchers.IO) { createPdfFile() }
    } else {
      viewModelScope.launch(Dispatchers.IO) { loadImageUri() }
    }
  }

  private suspend fun createPdfFile() {
    val file = documentRepository.downloadFile(context, documentStoragePath)
    // copy keeps every other field of the current state and replaces only the file and the loading
    // flag.
    _uiState.value = _uiState.value.copy(pdfFile = file, isLoading = false)
  }

  private suspend fun loadImageUri() {
    val uri = documentRepository.getDownloadUri(documentStoragePath)
    _uiState.value = _uiState.value.copy(imageUrl = uri, isLoading = false)
  }
}
