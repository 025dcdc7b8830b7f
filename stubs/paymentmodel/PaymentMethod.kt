// Join: paymentmodel.PaymentMethod is Stripe's PaymentMethod (stand-in in com.stripe.android.model); card is its PaymentMethod.Card, read from the method's JSON.
package paymentmodel

typealias PaymentMethod = com.stripe.android.model.PaymentMethod

/** Stripe's CardBrand: its API code and the name shown to the user. */
enum class CardBrand(val code: String, val displayName: String) {
    AmericanExpress("amex", "American Express"), Discover("discover", "Discover"), JCB("jcb", "JCB"),
    DinersClub("diners", "Diners Club"), Visa("visa", "Visa"), MasterCard("mastercard", "Mastercard"),
    UnionPay("unionpay", "UnionPay"), CartesBancaires("cartes_bancaires", "Cartes Bancaires"), Unknown("unknown", "Unknown");

    companion object {
        fun fromCode(code: String?) = entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: Unknown
    }
}

class Card(val brand: CardBrand, val last4: String?)

val PaymentMethod.card: Card?
    get() = json.optJSONObject("card")?.let { Card(CardBrand.fromCode(it.optString("brand")), it.optString("last4").ifEmpty { null }) }
