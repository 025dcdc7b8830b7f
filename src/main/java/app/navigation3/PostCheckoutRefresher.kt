/*
 * Refetches workflow data, rebuilds each traveler's document checklist and emits the list to
 * documentsFlow. isLoading brackets the work only when the appointment is opted in. For each
 * traveler, config entries are grouped by category into DocHeader rows whose counts show how many
 * documents are already in the PDF packet.
 */
package app.navigation3

import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun QuameriaPostCheckoutViewModel.refreshPostCheckout(isAppointmentOptedIn: Boolean) {
    if (isAppointmentOptedIn) {
        isLoading.emit(true)
    }

    val workflowResponse = visaApi.fetchWorkflowData(visaApplicationId = visaApplicationId).getOrNull()

    // On null, including a failed fetch, documentsFlow keeps its old value and isSubmitting is set
    // to true instead.
    if (workflowResponse != null) {
        val travelerInfoList = workflowResponse.map { travelerApplication ->
            // Group documents: Map<Category, List<DocumentConfig>>
            val groupedByCategory = travelerApplication.config.groupBy { it.category }

            // Each group yields a header followed by its items, but filterIsInstance keeps only
            // the headers, and the items stay reachable through each header. For example, three
            // entries in one category with two of them in the packet give one header with
            // totalCount 3 and doneCount 2.
            val documentGroups = groupedByCategory.flatMap { (category, docs) ->
                val totalCount = docs.size
                val includedCount = docs.count { it.isPresentInPdfPacket }
                val items = docs.map { DocItem(documentConfig = it, isDone = it.isPresentInPdfPacket) }
                listOf(
                    DocHeader(
                        category = category,
                        totalCount = totalCount,
                        doneCount = includedCount,
                        items = items,
                    )
                ) + items
            }.filterIsInstance<DocHeader>()

            TravelerInfo(
                travelerId = travelerApplication.travelerId,
                fullName = travelerApplication.fullName,
                documentGroups = documentGroups,
            )
        }
        documentsFlow.emit(travelerInfoList)
    } else {
        isSubmitting.emit(true)
    }

    if (isAppointmentOptedIn) {
        isLoading.emit(false)
    }
}

/** The document refresh the view model launches; the loader shows only when [isAppointmentOptedIn]. */
class PostCheckoutRefresher(
    private val isAppointmentOptedIn: Boolean,
    private val viewModel: QuameriaPostCheckoutViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshPostCheckout(isAppointmentOptedIn)
}
