/*
 * Serializable type with a fixed serial name, holding application, card, amount and currency
 * fields plus an optional JSON-string address and optional display values.
 */
package app.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.ui.address.AddressHostRoute")
data class AddressHostRoute(
    val applicationId: String,
    val addressJson: String? = null,
    val cardId: String,
    val amount: Int,
    val selectedCurrency: String,
    val displayAmount: Float?,
    val displayCurrency: String?
)
