/*
 * Turns a three-argument action into a two-argument callback by putting the travelerId of the held
 * TravelerInfo first. The id is read on each invoke, not captured when the object is built.
 */
package app.download

import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.navigation3.TravelerInfo

class DocumentInfoLambda(
    private val action: (String, DocumentConfig, DocumentInfo) -> Unit,
    private val document: TravelerInfo,
    private val variant: Int
) : (DocumentConfig, DocumentInfo) -> Unit {
    override fun invoke(documentConfig: DocumentConfig, documentInfo: DocumentInfo) {
        val travelerId = document.travelerId
        action(travelerId, documentConfig, documentInfo)
    }
}
