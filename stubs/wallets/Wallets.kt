// Stand-in: wallets.WalletsState, GooglePayState, BuyButtonState and ErrorMessage are Stripe's wallet-button states (not served): which wallets show, whether they are enabled, and the buy button's error
package wallets

class ErrorMessage(val message: String)

class BuyButtonState(val errorMessage: ErrorMessage?)

class GooglePayState(val buyButtonState: BuyButtonState?, val allowCreditCards: Boolean, val billingAddressParameters: Any?)

/** The Link wallet, with the customer's email when known. */
class LinkState(val email: String?)

class WalletsState(val googlePay: GooglePayState?, val link: LinkState?, val buttonsEnabled: Boolean, val dividerTextResource: Int)
