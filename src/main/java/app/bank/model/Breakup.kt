/*
 * Immutable value holding one typed, titled component of a charge.
 */
package app.bank.model

data class Breakup(
    val type: String,
    val title: String,
    val value: String
)
