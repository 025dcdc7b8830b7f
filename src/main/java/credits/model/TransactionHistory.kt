/*
 * Serializable entry in a credit history; the created_at key maps to createdAt, which stays a
 * plain string.
 */
package credits.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.credits.data.model.CreditBalanceResponse.TransactionHistory")
data class TransactionHistory(
    val id: String,
    @SerialName("created_at") val createdAt: String,
    val type: String,
    val amount: Float,
)
