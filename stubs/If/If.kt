// Stand-in: If.a_2 is stripe paymentsheet's FormArguments (not served), its fields in constructor order
package If

data class a_2(
    /** paymentMethodCode */ @JvmField val a: String,
    /** showCheckbox */ @JvmField val b: Boolean,
    /** saveForFutureUseInitialValue */ @JvmField val c: Boolean,
    /** cbcEligibility */ @JvmField val d: Any?,
    /** merchantName */ @JvmField val e: String,
    /** amount */ @JvmField val f: fg.a_2?,
    /** billingDetails */ @JvmField val g: Any?,
    /** shippingDetails */ @JvmField val h: Any?,
    /** initialPaymentMethodCreateParams */ @JvmField val i: jf.l1_2?,
    /** billingDetailsCollectionConfiguration */ @JvmField val j: yf.e0_2,
    /** requiresMandate */ @JvmField val k: Boolean,
    /** placeholder overrides */ @JvmField val l: Any?,
)
