// Stand-in: Jf.m_2, D_2 and B_2 are stripe-android's US bank account form arguments, its view model's Args and its screen state (not served)
package Jf

/** The form's arguments: [g] the draft payment selection; the others are handed on to [D_2]. */
class m_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?)

/** The view model's arguments, in constructor order. */
data class D_2(val formArgs: If.a_2, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val a: Any?, val savedPaymentMethod: Gf.j_2?, val f: Any?)

/** The form's screen state. */
open class B_2
