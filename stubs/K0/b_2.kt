// Stand-in: K0.b_2 is a merged library's late-initialised value holder (a = the initialiser that receives it, d = the value, null until set)
package K0

fun interface Initializer {
    fun g(holder: b_2, value: Any): Any?
}

class b_2(@JvmField val a: Initializer, @JvmField var d: Any?)
