// Stand-in: Ue.k_2 is stripe-android's GooglePayLauncher.Result and Ue.F_2 GooglePayPaymentMethodLauncher.Result (not served): no wallet pays here.
package Ue

class k_2(@JvmField val a: Any?) : java.io.Serializable

class F_2(@JvmField val a: Any?) : java.io.Serializable
