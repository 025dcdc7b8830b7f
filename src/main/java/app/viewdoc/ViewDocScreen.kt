/*
 * Serializable screen arguments; the config and the selected document travel as JSON strings.
 */
package app.viewdoc

import kotlinx.serialization.Serializable

@Serializable
data class ViewDocScreen(
    val travelerId: String,
    val documentConfigJson: String,
    val selectedDocumentJson: String
)
