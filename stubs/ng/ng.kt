// Stand-in: ng.c_2 is stripe paymentsheet's SupportedPaymentMethod (not served): a its type code, b whether it needs a mandate, j its place-holder overrides; FormFlags is what a form spec says about saving
package ng

class c_2(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val j: Any?)

/** [b] whether the save-for-later checkbox shows, [c] its initial value. */
class FormFlags(@JvmField val b: Boolean, @JvmField val c: Boolean)
