package app.banks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the bank selection for one card load: the amount in the card currency, and the INR
 * amount and currency shown on the pay button when known.
 */
@Serializable
@SerialName("com.calvitra.android.forex.ui.selectBank.SelectBankScreenArgs")
data class SelectBankScreenArgs(
    val cardId: String,
    val amount: Int,
    val selectedCurrency: String,
    val displayAmount: Float?,
    val displayCurrency: String?,
)
