/*
 * Adapts a two-argument action into a one-argument callback by supplying the traveler id of the
 * held TravelerInfo on every call.
 */
package app.download

import app.appointment.model.DocumentConfig
import app.navigation3.TravelerInfo

class DocumentConfigLambda(
    private val action: (String, DocumentConfig) -> Unit,
    private val document: TravelerInfo,
    private val variant: Int
) : (DocumentConfig) -> Unit {
    override fun invoke(documentConfig: DocumentConfig) {
        val travelerId = document.travelerId
        action(travelerId, documentConfig)
    }
}
