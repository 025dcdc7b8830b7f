/*
 * Loads the visa document for the current application into selectedDocument, wrapped as a
 * launchable suspend block that ignores its scope.
 */
package app.navigation3

import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun QuameriaPostCheckoutViewModel.loadSelectedDocument() {
    // The fetched value is stored as is and replaces any earlier selection.
    selectedDocument.value = appointmentApi.fetchVisaDocument(visaApplicationId)
}

/** The selected-document load the view model launches. */
class PostCheckoutFlowLoader(private val viewModel: QuameriaPostCheckoutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSelectedDocument()
}
