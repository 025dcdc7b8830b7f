package pricing

/** One line inside a charge's breakup, as shown under the charge. */
data class BreakupModel(val title: String?, val amountText: String?, val note: String?)

/** One charge of the price, with its breakup lines. */
data class ChargeModel(val title: String?, val amountText: String?, val breakup: List<BreakupModel>, val note: String?)

/** The price of an application as the screens show it; [total] is in the currency's main unit. */
data class PriceModel(
    val amount: String?,
    val charges: List<ChargeModel>,
    val showBreakup: Boolean,
    val currency: String?,
    val total: Float,
    val displayText: String?,
)
