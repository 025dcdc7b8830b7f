package accounts

/** The user's bank accounts and the banks they may be held at, as the server sends them. */
data class AccountsSnapshot(
    val accounts: List<Account>,
    val matrixAccounts: List<Bank>,
) {
    data class Account(
        val accountType: String,
        val accountNumber: String,
        val bankId: String,
        val isPrimary: Boolean,
    )

    data class Bank(
        val azureBankId: String,
        val name: String,
        val srcBankName: String,
        val ifscCode: String,
        val logoUrl: String,
        val micrText: String,
        val zoomWidgetsKey: String,
    )
}
