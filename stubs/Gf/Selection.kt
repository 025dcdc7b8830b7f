// Join: Gf is stripe-android's PaymentSheet selection model (com.stripe.android.paymentsheet.model) under machine-made names (not served).
package Gf

/** Whether the customer asked to keep the payment method (PaymentSelection.CustomerRequestedSave). */
enum class c_2 { RequestReuse, RequestNoReuse, NoRequest }

/** The wallet kinds (WalletType). */
enum class l { GooglePay, Link }

/** A payment method's creation parameters: [a] is its type code. */
open class Params(@JvmField val a: String?)

/** A payment selection (PaymentSelection). */
abstract class o_2 {
    /** Whether reuse was requested. */
    open fun c(): c_2 = c_2.NoRequest
    /** The creation parameters, for a new payment method. */
    open fun d(): Params? = null
}

/** A selection the primary button acts on. */
abstract class j_2 : o_2()

/** A selection that carries its own confirm action (PaymentSelection.New). */
abstract class ActionInfo : j_2()

/** A new card: [a] holds its saved options. */
class f_2(@JvmField val a: jf.l1_2?, private val params: Params?, private val reuse: c_2) : ActionInfo() {
    override fun c() = reuse
    override fun d() = params
}

/** A new generic payment method: [e] holds its saved options. */
class g_2(@JvmField val e: jf.l1_2?, private val params: Params?, private val reuse: c_2) : ActionInfo() {
    override fun c() = reuse
    override fun d() = params
}

/** A saved payment method: [a] is the method. */
class h_2(@JvmField val a: Any?) : j_2()

/** A wallet selection. */
class n_2(@JvmField val a: Any?, @JvmField val b: l) : j_2()

/** The mandate text shown with the primary button. */
data class a_2(val text: String, val showAbove: Boolean)

/** The primary button's state as the sheet gives it. */
class s_2(@JvmField val label: String?, @JvmField val enabled: Boolean, @JvmField val onClick: (() -> Unit)?)
