/*
 * Binds a stored country to a one-argument callback so that it can be called later as a plain
 * no-argument function.
 */
package app.phoneauth2

import app.checkout.models.Country

class CallbackInvoker(
    private val action: (Country) -> Unit,
    private val item: Country,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action(item)
    }
}
