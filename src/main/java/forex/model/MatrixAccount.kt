/*
 * Holds one bank account's details, such as bank name, type, number, address and ifsc_code, as
 * non-null strings read from snake_case keys; decoding fails if any is absent.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.ForexBanksResponse.MatrixAccount")
data class MatrixAccount(
    @SerialName("account_id") val accountId: String,
    @SerialName("bank_name") val bankName: String,
    @SerialName("account_type") val accountType: String,
    @SerialName("account_no") val accountNumber: String,
    @SerialName("account_name") val accountName: String,
    @SerialName("bank_address") val bankAddress: String,
    @SerialName("ifsc_code") val ifscCode: String
)
