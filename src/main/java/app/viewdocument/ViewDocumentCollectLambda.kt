/*
 * Collects the fragment view model's uiState with collector variant 0, which renders each document
 * state; the call suspends for as long as the collection runs.
 */
package app.viewdocument

import kotlinx.coroutines.CoroutineScope

class ViewDocumentCollectLambda(
    private val fragment: BaseViewDocumentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val viewModel = fragment.viewModelDelegate.value
        viewModel.uiState.collect(ViewDocumentCollector(fragment, 0))
    }
}
