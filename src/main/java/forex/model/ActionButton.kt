/*
 * Serializable button record pairing a title with an action id read from the action_id key.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.ForexCardResponse.ActivationStep.ActionButton")
data class ActionButton(
    val title: String,
    @SerialName("action_id")
    val actionId: String
)
