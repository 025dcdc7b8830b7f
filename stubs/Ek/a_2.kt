// Join: Ek.a_2 is kotlin.time.Duration in its boxed form; [a] is the raw duration value
package Ek

class a_2(@JvmField val a: Long)
