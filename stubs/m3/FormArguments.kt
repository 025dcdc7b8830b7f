// Stand-in: m3.a_2 is stripe paymentsheet's FormArguments (not served): what a form is built from
package m3

class a_2(
    @JvmField val transformer: Any?,
    @JvmField val initialValues: Map<*, *>?,
    @JvmField val shippingValues: Map<*, *>?,
    @JvmField val amount: Any?,
    @JvmField val saveForFutureUse: Boolean,
    @JvmField val merchantName: String?,
    @JvmField val billingDetails: Any?,
    @JvmField val billingCollection: hg.b_2,
)
