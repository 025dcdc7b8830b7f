// Stand-in: xf is stripe-android's PaymentResult (r_2 canceled, s_2 completed, t_2 failed) and the confirmation screen's result holder u_2, under machine-made names (not served).
package xf

abstract class PaymentResult

class r_2 private constructor() : PaymentResult() {
    companion object { @JvmField val a = r_2() }
}

class s_2 private constructor() : PaymentResult() {
    companion object { @JvmField val a = s_2() }
}

class t_2(@JvmField val a: Throwable?) : PaymentResult()

/** A confirmation screen's result, [a] the payment result. */
class u_2(@JvmField val a: PaymentResult)
