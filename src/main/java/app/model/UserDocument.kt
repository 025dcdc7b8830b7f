/*
 * A labelled stored document, where editing is enabled unless set otherwise.
 */
package app.model

data class UserDocument(
    val label: String? = null,
    val storageLocation: String? = null,
    val isEditEnabled: Boolean = true
)
