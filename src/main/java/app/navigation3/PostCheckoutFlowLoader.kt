package app.navigation3

import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel

internal suspend fun QuameriaPostCheckoutViewModel.loadSelectedDocument() {
    // Replaces any earlier selection with the fetched result.
    selectedDocument.value = appointmentApi.fetchVisaDocument(visaApplicationId)
}
