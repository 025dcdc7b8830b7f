// Stand-in: Uk.s_2 is kotlinx-datetime's internal SignedFormatStructure (not on the class path; b = the signs of its fields), and e is PropertyAccessor.trySetWithoutReassigning
package Uk

/** SignedFormatStructure: [b] the signs of the fields it formats. */
class s_2(@JvmField val b: Set<Sk.X_2>)

/** Sets the property when it is unset; returns null then or when it already holds [newValue], else the conflicting value it holds. */
fun r_2.e(container: Any?, newValue: Any?): Any? {
    val oldValue = a.get(container)
    return when {
        oldValue == null -> { a.set(container, newValue); null }
        oldValue == newValue -> null
        else -> oldValue
    }
}
