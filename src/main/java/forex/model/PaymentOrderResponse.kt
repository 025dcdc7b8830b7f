/*
 * Serializable response holding the payment order id, session id and transaction id, read from the
 * snake_case keys set by SerialName.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentOrderResponse(
    @SerialName("cashfree_payment_order_id") val orderId:String,
    @SerialName("cashfree_payment_session_id") val sessionId:String,
    @SerialName("transaction_id") val transactionId:String
)
