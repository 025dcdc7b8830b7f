// Stand-in: buttonmapping.toButtonState is Stripe's mapping of the buy-button state to the Google Pay button's state (not served): enabled while there is no error
package buttonmapping

import wallets.BuyButtonState

fun toButtonState(state: BuyButtonState): Boolean = state.errorMessage == null
