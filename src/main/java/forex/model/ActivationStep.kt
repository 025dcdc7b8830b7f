/*
 * A serializable activation step in which only the action button can hold null.
 */
package forex.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivationStep(
    val title: String,
    val subTitle: String,
    val state: String,
    val updatedAt: String,
    val actionButton: ActionButton?
)
