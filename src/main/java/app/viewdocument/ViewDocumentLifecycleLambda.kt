/*
 * Starts document-state collection tied to the fragment's view lifecycle. repeatOnLifecycle
 * launches the collect lambda each time the view reaches CREATED and cancels it when the view
 * drops below that state, such as when the view is destroyed.
 */
package app.viewdocument

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ViewDocumentLifecycleLambda(
    private val fragment: BaseViewDocumentFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, ViewDocumentCollectLambda(fragment))
    }

}
