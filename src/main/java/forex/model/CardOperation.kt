/*
 * A serializable card operation whose isEnabled property is read from and written to the key
 * is_enabled, while id keeps its own name.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.ForexCardResponse.CardOperation")
data class CardOperation(
    val id: String,
    @SerialName("is_enabled")
    val isEnabled: Boolean
)
