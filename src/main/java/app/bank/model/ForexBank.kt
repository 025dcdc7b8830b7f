/*
 * Immutable bank record carrying its preferred account, a linked MatrixAccount and netbanking
 * support.
 */
package app.bank.model

import forex.model.MatrixAccount

data class ForexBank(
    val id: String,
    val name: String,
    val preferredAccount: String,
    val matrixAccount: MatrixAccount,
    val isNetbankingSupported: Boolean
)
