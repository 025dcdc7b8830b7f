package forex.model

import kotlinx.serialization.Serializable

@Serializable
data class MatrixAccount(
    val accountId: String,
    val bankName: String,
    val accountType: String,
    val accountNumber: String,
    val accountName: String,
    val bankAddress: String,
    val ifscCode: String
)
