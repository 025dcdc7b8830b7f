/*
 * Holds the state of the document viewer screen: it decodes the navigation route from
 * SavedStateHandle into a DocumentConfig, a DocumentInfo and an id, then starts document
 * preparation on the IO dispatcher by handing itself to PrepareDocumentFile. The loading,
 * refreshing and error flags are merged into one uiState stream, documentState carries the
 * prepared result, and events and actions are shared flows for one-off signals. The getters that
 * read document and config rely on init having assigned them.
 */
package com.calvitra.android.quameria.ui.viewDoc

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import storage.DocumentStorage as PassengerDocumentUseCase
import app.navigation3.DocFileRepository
import app.flow.combineFlows
import app.navigation.deserializeRoute
import app.viewdoc.PrepareDocumentFile
import app.viewdoc.ViewDocDefaults
import app.viewdoc.ViewDocResult
import app.viewdoc.ViewDocScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@HiltViewModel
class ViewDocViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @param:ApplicationContext val context: Context,
    val repository: PassengerDocumentUseCase,
    val fileCacheManager: DocFileRepository
) : ViewModel() {

    /**
     * Assigned only in init from the decoded route, so they are set before any getter below can be
     * read.
     */
    val document: DocumentConfig
    val config: DocumentInfo
    val docId: String

    // error display purpose
    private val _error = MutableStateFlow<String?>(null)

    /**
     * State Management
     */
    private val _isLoading = MutableStateFlow(true) // Start as loading
    private val _isRefreshing = MutableStateFlow(false)
    /**
     * Returns the same instance as _isLoading, so a write through either name reaches uiState.
     */
    val isLoading: MutableStateFlow<Boolean> get() = _isLoading

    // The loaded document with its prepared file; null until PrepareDocumentFile has it.
    val documentState = MutableStateFlow<ViewDocResult?>(null)

    // Name, storage path and category handed on when the document is shared.
    val documentTitle: String get() = config.fileName ?: document.label
    /**
     * storageLocation wins, imageUrl is used only when it is null, and the result is null when
     * both are.
     */
    val documentSource: String? get() = config.storageLocation ?: config.imageUrl
    val documentKind: String get() = document.category.name

    /**
     * With the default zero replay and zero buffer, an emit with no collector is dropped, and with
     * collectors it suspends until each has taken the value.
     */
    val events = MutableSharedFlow<ViewDocEvent>()
    val actions = MutableSharedFlow<ViewDocAction>()

    /**
     * The transform destructures the combined value in argument order, and the first two flags are
     * both Boolean, so swapping them here would still compile. WhileSubscribed(5000) keeps the
     * upstream running for 5 seconds after the last collector leaves, and ViewDocDefaults.initial
     * is the value seen before the first emission.
     */
    val uiState = combineFlows(
        _isLoading,
        _isRefreshing,
        _error
    ).transform { (isLoading, isRefreshing, error) ->
        emit(ViewDocUiState(isLoading = isLoading, isRefreshing = isRefreshing, error = error))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ViewDocDefaults.initial)

    init {
        val route = savedStateHandle.deserializeRoute<ViewDocScreen>()


        // Json.decodeFromString throws on malformed JSON, missing required fields or unknown keys,
        // which aborts construction of the view model.
        document = Json.decodeFromString<DocumentConfig>(route.documentConfigJson)
        config = Json.decodeFromString<DocumentInfo>(route.selectedDocumentJson)
        docId = route.travelerId
        // Trigger data load immediately
        viewModelScope.launch(Dispatchers.IO) {
            // This runs on IO; isLoading starts true and PrepareDocumentFile clears it once the
            // file is ready.
            PrepareDocumentFile(this@ViewDocViewModel)
        }


    }

}
