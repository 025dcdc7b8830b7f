/*
 * Keeps the delete button in step with the delete view model, collecting while the view is at
 * least CREATED and restarting whenever it gets there again.
 */
package app.viewdocument

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calvitra.android.ui.document.viewDocument.ViewDocumentFragment

suspend fun ViewDocumentFragment.collectViewLifecycleLambda() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        getDeleteViewModel().deleteEnabledState.collect { deleteEnabledState ->
            configDeleteButton(deleteEnabledState)
        }
    }
}
