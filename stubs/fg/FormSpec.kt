// Stand-in: fg.q_2 is stripe paymentsheet's form of a layout spec and its arguments, fg.a_2 its Amount (not served)
package fg

data class q_2(val layout: app.visa.flow2.Z1_2?, val arguments: m3.a_2)

/** The amount to pay: [a] in the currency's smallest unit, [b] the currency code. */
class a_2(@JvmField val a: Long, @JvmField val b: String)
