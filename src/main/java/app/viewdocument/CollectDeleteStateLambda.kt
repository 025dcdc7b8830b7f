/*
 * Copies each value from storage.observe() into deleteEnabledState, keeping the other fields
 * through copy.
 */
package app.viewdocument

import com.calvitra.android.ui.document.viewDocument.DeleteDocumentViewModel
import kotlinx.coroutines.flow.update

suspend fun DeleteDocumentViewModel.collectDeleteStateLambda() {
    storage.observe().collect { state ->
        _uiState.update {
            it.copy(deleteEnabledState = state)
        }
    }
}
