/*
 * Holds the loaded bank list with the selected bank, search text, filtered banks and order-loading
 * flag.
 */
package app.banks

import app.bank.model.ForexBank
import app.bank.model.SupportedForexBanks

data class SuccessState(
    val supportedBanks: SupportedForexBanks,
    val selectedBank: ForexBank?,
    val searchQuery: String,
    val filteredBanks: List<ForexBank>?,
    val orderLoading: Boolean
) : BankLoadState() {
    /**
     * Overridden so the printed name reads Success, not SuccessState.
     */
    override fun toString(): String =
        "Success(supportedBanks=$supportedBanks, selectedBank=$selectedBank, searchQuery=$searchQuery, " +
            "filteredBanks=$filteredBanks, orderLoading=$orderLoading)"
}
