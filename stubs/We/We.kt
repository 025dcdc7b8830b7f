// Stand-in: We.m_2 is a saved payment method that carries its creation parameters [c] (stripe-android, not served)
package We

open class m_2(@JvmField val c: jf.l1_2?)
