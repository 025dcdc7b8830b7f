package models

/** A bank as the account screens show it. */
data class BankModel(
    val azureBankId: String,
    val name: String,
    val srcBankName: String,
    val ifscCode: String,
    val logoUrl: String,
    val micrText: String,
    val zoomWidgetsKey: String,
)

/** One of the user's accounts with the bank it is held at. */
data class AccountModel(
    val accountType: String,
    val accountNumber: String,
    val bankId: String,
    val bank: BankModel,
    val isPrimary: Boolean,
)

/** The user's accounts and every bank they may choose from. */
data class AccountsModel(
    val accounts: List<AccountModel>,
    val banks: List<BankModel>,
)
