/*
 * Pairs the supported_banks and matrix_accounts lists from one response; both keys are required,
 * though either list may be empty.
 */
package forex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.forex.data.model.ForexBanksResponse")
data class ForexBanksResponse(
    @SerialName("supported_banks") val supportedBanks: List<ForexBank>,
    @SerialName("matrix_accounts") val matrixAccounts: List<MatrixAccount>
)
