/*
 * Immutable bank account details, including account number, name, branch address and IFSC code.
 */
package app.bank.model

data class MatrixAccount(
    val accountId: String,
    val bankName: String,
    val accountType: String,
    val accountNumber: String,
    val accountName: String,
    val bankAddress: String,
    val ifscCode: String
)
