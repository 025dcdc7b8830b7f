/*
 * Immutable pairing of supported forex banks with their available MatrixAccount records.
 */
package app.bank.model

import forex.model.MatrixAccount

data class SupportedForexBanks(
    val supportedBanks: List<ForexBank>,
    val matrixAccounts: List<MatrixAccount>
)
