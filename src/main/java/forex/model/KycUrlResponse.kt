/*
 * A serializable KYC link response whose kycUrl property maps to the key kyc_link.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.KycUrlResponse")
data class KycUrlResponse(
    @SerialName("kyc_link")
    val kycUrl: String
)
