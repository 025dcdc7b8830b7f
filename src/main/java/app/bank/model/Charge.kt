/*
 * Immutable charge entry with a type, title, value and its component breakup list.
 */
package app.bank.model

import forex.model.Breakup

data class Charge(
    val type: String,
    val title: String,
    val value: String,
    val breakup: List<Breakup>
)
