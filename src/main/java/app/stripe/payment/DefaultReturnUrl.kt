package app.stripe.payment

public data class DefaultReturnUrl(
    public val packageName: String,
) {
    public fun a(): String {
        // packageName is appended unchanged after the fixed prefix, with no encoding.
        return "stripesdk://payment_return_url/" + packageName
    }
}
