/*
 * Describes one bank by id and name, with its preferred account and net banking flag; every field
 * must be present when decoding.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.ForexBanksResponse.ForexBank")
data class ForexBank(
    val id: String,
    val name: String,
    @SerialName("preferred_account") val preferredAccount: String,
    @SerialName("is_net_banking_supported") val isNetbankingSupported: Boolean
)
{
    companion object
}
