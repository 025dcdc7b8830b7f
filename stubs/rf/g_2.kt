// Stand-in: rf.g_2 is stripe-android's CollectBankAccountResultInternal wrapper put into the result intent (not served)
package rf

class g_2(@JvmField val a: Any?) : java.io.Serializable
