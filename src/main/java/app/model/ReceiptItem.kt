/*
 * One receipt line: an amount and a label, with an optional key.
 */
package app.model

data class ReceiptItem(
    val amount: Float,
    val label: String,
    val key: String?,
    val currencySymbol: String
)
