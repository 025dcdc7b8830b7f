/*
 * Fetches the application's workflow document into errorFlow; the wrapper class lets the view
 * model launch it, ignoring the scope.
 */
package app.navigation3

import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun QuameriaPostCheckoutViewModel.loadPostCheckoutDocument() {
    // A failed fetch becomes null and overwrites errorFlow.
    val workflowData = visaApi.fetchDocument(visaWorkflowId = visaApplicationId).getOrNull()
    errorFlow.value = workflowData
}

/** The document load the view model launches. */
class PostCheckoutLoader(private val viewModel: QuameriaPostCheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPostCheckoutDocument()
}
