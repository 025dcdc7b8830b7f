// Join: Yi is kotlin (z_2 = Unit, e_2 = Function, h_2 = Lazy, p_2 = Triple, m_2 = Result)
package Yi

typealias z_2 = Unit
val Unit.a: Unit get() = Unit

typealias e_2 = Function<Any?>

typealias h_2 = Lazy<Any?>

typealias p_2 = Triple<Any?, Any?, Any?>
val Triple<*, *, *>.a: Any? get() = first
val Triple<*, *, *>.b: Any? get() = second
val Triple<*, *, *>.c: Any? get() = third

object m_2 {
    /** Boxes a raw resume value as kotlin.Result, which Java cannot do (Result.box-impl). */
    @JvmStatic fun box(value: Any?): Any = Result.success(value)
}
