package forex.model

import kotlinx.serialization.Serializable

/**
 * Both lists are required keys named supportedBanks and matrixAccounts.
 */
@Serializable
data class ForexBanksResponse(
    val supportedBanks: List<ForexBank>,
    val matrixAccounts: List<MatrixAccount>
)
