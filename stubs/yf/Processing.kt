// Stand-in: yf is stripe-android's PaymentSheet processing states and their launcher's event flow, under machine-made names (not served).
package yf

import kotlinx.coroutines.flow.MutableSharedFlow

/** A processing state the sheet reacts to. */
abstract class r_2

/** The states without data: a cancelled, b done without result, c processing, d and e the two wallet screens. */
class m_2 private constructor() : r_2() {
    companion object {
        @JvmField val a = m_2()
        @JvmField val b = m_2()
        @JvmField val c = m_2()
        @JvmField val d = m_2()
        @JvmField val e = m_2()
    }
}

/** Completed with a payment result [a]. */
class n_2(@JvmField val a: Any?) : r_2()

/** Failed with the error message [a]. */
class o_2(@JvmField val a: String?) : r_2()

/** A payment option picked, [a] the option result or null. */
class p_2(@JvmField val a: Any?) : r_2()

/** A payment method [a] handed back by Link. */
class q_2(@JvmField val a: Any?) : r_2()

/** The launcher whose results arrive as processing states on [d]. */
class u_2 {
    @JvmField val d = MutableSharedFlow<r_2>(extraBufferCapacity = 1)
}

/** PaymentSheet.BillingDetailsCollectionConfiguration: which billing fields the form collects; the default collects them automatically. */
class e0_2(@JvmField val name: Int = 0, @JvmField val phone: Int = 0, @JvmField val email: Int = 0, @JvmField val address: Int = 0)
