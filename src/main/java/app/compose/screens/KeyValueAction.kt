/*
 * Acts as a no-argument callback that gives action the card's id and the result of Zi.n_2.U0 on
 * its supportedCurrencies. Both mode branches make the identical call, so mode has no effect.
 */
package app.compose.screens

import app.bank.model.ForexCard

class KeyValueAction(
    val action: (String, Any?) -> Unit,
    val entry: ForexCard,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                action(entry.id, Zi.n_2.U0(entry.supportedCurrencies))
            }
            else -> {
                action(entry.id, Zi.n_2.U0(entry.supportedCurrencies))
            }
        }
    }
}
