/*
 * Navigation arguments for the upload screen, serialized under a fixed serial name; the document
 * config and the selected document travel as JSON strings.
 */
package app.uploaddoc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.quameria.ui.uploadDoc.UploadDocRoute")
data class UploadDocRoute(
    val travelerId: String,
    val applicationId: String,
    val documentConfigJson: String,
    val selectedDocumentJson: String,
    val isFromHomeScreen: Boolean,
)
