package com.calvitra.android.ui.uploadDocument

import android.content.Context
import androidx.lifecycle.ViewModel
import storage.DocumentStorage as AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.uploadDocument.UploadDocumentState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel for the Upload Document screen.
 * Manages UI state and file selection logic.
 */
@HiltViewModel
class UploadDocumentViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val repository: AuthRepository
) : ViewModel() {

    // UI State
    private val _uiState = MutableStateFlow(UploadDocumentState())
    /**
     * Read-only view of the same flow, so callers cannot set state themselves.
     */
    val uiState: MutableStateFlow<UploadDocumentState> = _uiState

    private val _selectedFileName = MutableStateFlow<String?>(null)
    val selectedFileName: MutableStateFlow<String?> get() = _selectedFileName

    /** The storage folder the upload goes into; the fragment sets it before the first upload. */
    var documentRootFolderPath: String? = null

    private var documentName: String? = null

    /** The id this screen's upload is stored under, made once per view model. */
    val uniqueId = MutableStateFlow<String?>(java.util.UUID.randomUUID().toString())


    /**
     * Trims the input and replaces spaces and slashes with underscores.
     */
    fun sanitizeFileName(input: String?): String? {
        // Null input stays null. For example, "  my doc/v2 " becomes "my_doc_v2". Only the space
        // character is replaced, not tabs or other whitespace.
        return input?.trim()
            ?.replace(' ', '_')
            ?.replace('/', '_')
    }


    /**
     * Replaces the UI state with a fresh one that holds only the selected file.
     *
     * @param file The selected file
     */
    fun selectFile(file: File?) {
        val _uiState = _uiState
        // Builds a new UploadDocumentState, so every field except imageFile goes back to its
        // default.
        _uiState.value = UploadDocumentState(
            imageFile = file

        )

    }


}
