/*
 * Holds one insurance policy line whose insured amount is kept as display text.
 */
package app.model

data class PolicyItem(
    val title: String,
    val iconType: String,
    val insuredAmount: String,
    val currencyCode: String,
    val currentSymbol: String
) {

    /**
     * Joins the symbol and amount with no separator, so "$" and "500" give "$500"; currencyCode is
     * not used.
     */
    fun getFullAmount() = "$currentSymbol$insuredAmount"

    override fun toString(): String {
        return "PolicyItem(title=$title, iconType=$iconType, insuredAmount=$insuredAmount, currencyCode=$currencyCode, currentSymbol=$currentSymbol)"
    }

}
