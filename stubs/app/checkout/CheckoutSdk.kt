// Stand-in: app.checkout.CheckoutSdk is Stripe's bottom-sheet keyboard handler (not served): visibleState tells whether the keyboard shows, controller is the keyboard controller that hides it
package app.checkout

class CheckoutSdk(val controller: Any?, val visibleState: Any)
