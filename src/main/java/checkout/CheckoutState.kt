package checkout

import app.checkout.models.Country

/** What the checkout screen shows for: the destination country of the application. */
data class CheckoutState(val country: Country?)
