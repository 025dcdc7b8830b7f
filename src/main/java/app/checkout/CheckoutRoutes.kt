package app.checkout

import app.visa.flow.Destination

/** The checkout step that ends the application flow. */
object CheckoutRoutes {
    val ROUTE = Destination("checkout_route/{applicationId}")
}
