/*
 * Turns a one-argument action into a no-argument callback: kind 2 passes the card's id, and every
 * other kind passes the card itself.
 */
package app.compose.screens

import app.bank.model.ForexCard

class CallbackInvoker(
    private val action: (Any?) -> Unit,
    private val payload: ForexCard?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> action(payload)
            1 -> action(payload)
            2 -> {
                val card = payload
                // Kind 2 needs a non-null card, because a null one throws NullPointerException.
                val id = card!!.id
                val handler = action
                handler(id)
            }
            else -> action(payload)
        }
    }
}
