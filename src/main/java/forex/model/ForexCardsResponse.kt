/*
 * Wraps the card list, each card encoded by ForexCardResponse's own serializer, with the pay
 * screen label title and description, which may be null, and disableBanner, stored under the key
 * disable_pay_screen_label.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.ForexCardsResponse")
data class ForexCardsResponse(
    val cards: List<ForexCardResponse>,
    @SerialName("pay_screen_label_title")
    val payScreenLabelTitle: String?,
    @SerialName("pay_screen_label_desc")
    val payScreenLabelDesc: String?,
    @SerialName("disable_pay_screen_label")
    val disableBanner: Boolean
)
