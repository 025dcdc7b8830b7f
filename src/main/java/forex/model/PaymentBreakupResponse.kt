/*
 * Payment breakup response decoded with kotlinx.serialization, with SerialName mapping the
 * snake_case JSON keys.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * charges may be null, while every other field, including the disableLoadMoney flag and its popup
 * message string, must be present.
 */
@Serializable
data class PaymentBreakupResponse(
        @SerialName("conversion_rate") val conversionRate:Float,
        val charges:List<Charge>?,
        @SerialName("disable_load_money") val disableLoadMoney:Boolean,
        @SerialName("load_money_disabled_popup") val disableLoadMoneyMessage:String,
        @SerialName("final_amount_in_hundreds") val finalAmountInHundreds:Float,
        val currency:String
)
