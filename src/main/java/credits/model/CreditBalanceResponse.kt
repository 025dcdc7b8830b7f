/*
 * Kotlinx-serialization model of a credit balance: current_balance and currency map to renamed
 * properties, and history holds transactions.
 */
package credits.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.credits.data.model.CreditBalanceResponse")
data class CreditBalanceResponse(
    @SerialName("current_balance") val currentBalance: Float,
    @SerialName("currency") val currencyCode: String,
    val history: List<TransactionHistory>
)
