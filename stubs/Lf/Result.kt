// Stand-in: Lf.t_2 is stripe-android's GooglePayPaymentMethodLauncher.ResultCallback (a = onResult) and Lf.o_2 its Result (not served)
package Lf

/** The launcher's outcome: [a] the payment method, null when canceled or failed. */
open class o_2(@JvmField val a: Any?)

fun interface t_2 {
    fun a(result: o_2)
}
