/*
 * Serializable counterpart of DocFileInfo that keeps file paths as strings, so entries can be
 * stored as JSON.
 */
package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.quameria.ui.DocFilePathInfo")
data class DocFilePathInfo(
    val originalFilePath: String,
    val firstPageFilePath: String,
    val totalPages: Int
)
