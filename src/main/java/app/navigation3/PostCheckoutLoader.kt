package app.navigation3

import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel

suspend fun QuameriaPostCheckoutViewModel.loadPostCheckoutDocument() {
    // A failed fetch stores null, which replaces any earlier value.
    val workflowData = visaApi.fetchDocument(visaWorkflowId = visaApplicationId).getOrNull()
    errorFlow.value = workflowData
}
