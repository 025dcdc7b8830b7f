// Stand-in: sf is stripe-android's CollectBankAccountViewModel view effects (not served): f_2 opens Financial Connections, e_2 finishes with a result.
package sf

sealed class g_2

/** [b] the publishable key, [a] the client secret, [c] the connected account id. */
class f_2(@JvmField val b: Any?, @JvmField val a: Any?, @JvmField val c: Any?) : g_2()

/** [a] the result to hand back. */
class e_2(@JvmField val a: Any?) : g_2()
