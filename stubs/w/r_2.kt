// Join: w.r_2 and w.StringConcat are R8's helpers for unboxed enums (an enum value is kept as ordinal + 1): n = ordinal, b = equals, q and ordinals = values(), hashOf = hashCode
package w

object r_2 {
    @JvmStatic fun n(value: Int): Int = value - 1
    @JvmStatic fun b(value: Int, other: Int): Boolean = value == other
    @JvmStatic fun q(count: Int): IntArray = IntArray(count) { it + 1 }
}

object StringConcat {
    @JvmStatic fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
    @JvmStatic fun hashOf(value: Int): Int = value
}
