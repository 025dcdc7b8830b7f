// Stand-in: app.payment.sheet.Z_2 is stripe-android's PaymentOptionsState and Y_2 its PaymentOptionsItem (paymentsheet, not served).
package app.payment.sheet

/** PaymentOptionsState: the items shown ([a]) and the selected index ([b], -1 when none). */
class Z_2(@JvmField val a: List<Y_2>, @JvmField val b: Int)

/** PaymentOptionsItem: [selection] is the payment selection it stands for, null for "add card". */
open class Y_2(@JvmField val selection: Gf.o_2?)
