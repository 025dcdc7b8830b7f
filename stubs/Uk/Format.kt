// Stand-in: Uk.m_2, q_2, r_2 and u_2 are kotlinx-datetime's internal format classes NamedUnsignedIntFieldFormatDirective, Predicate, PropertyAccessor and Truth (not on the class path)
package Uk

import kotlin.reflect.KMutableProperty1

/** An accessor's getterNotNull, as [a]. */
fun interface Accessor {
    fun a(container: Any?): Any?
}

/** UnsignedFieldSpec: [a] its accessor, [b] its minValue, [d] its name. */
class FieldSpec(@JvmField val a: Accessor, @JvmField val b: Int, @JvmField val d: String)

/** NamedUnsignedIntFieldFormatDirective: [a] its field, [b] the names of its values from the field's minValue on. */
class m_2(@JvmField val a: FieldSpec, @JvmField val b: List<String>)

/** PropertyAccessor: [a] the property it reads and writes. */
class r_2(@JvmField val a: KMutableProperty1<Any?, Any?>)

/** Predicate. */
fun interface q_2 {
    fun test(value: Any?): Boolean
}

/** Truth: the predicate that holds for every value. */
object u_2 : q_2 {
    override fun test(value: Any?): Boolean = true
}
