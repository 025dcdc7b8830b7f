// Stand-in: checkout.CheckoutSdk is Cashfree's analytics event store owner (not served): [databaseHelper] opens its event database
package checkout

class CheckoutSdk(val databaseHelper: Any?)
