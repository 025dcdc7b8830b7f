package app.bank.model

/**
 * One operation offered on a card (for example "add_money") and whether it is enabled now.
 */
data class CardOperation(
    val type: String,
    val enabled: Boolean
)
