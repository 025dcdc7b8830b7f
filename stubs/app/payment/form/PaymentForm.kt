// Stand-in: app.payment.form is stripe-android's card form (ui-core, not served): PaymentField is IdentifierSpec, PathBuilder a TextFieldState, LocationMessage TextFieldIcon.Trailing
package app.payment.form

enum class PaymentField { CardType, CardBrand, ExpiryMonth, ExpiryYear }

interface PathBuilder {
    fun isValid(): Boolean
}

/** A trailing icon: drawable [idRes], tinted or not, with an optional content description; [defaults] is the defaults mask it was built with. */
class LocationMessage(val idRes: Int, val isTintable: Boolean, val contentDescription: Int?, val defaults: Int)
