// Stand-in: rf.m_2 is stripe-android's CollectBankAccountResultInternal (not served): the bank account collection's outcome, [a] what it carries
package rf

open class m_2(@JvmField val a: Any?)
