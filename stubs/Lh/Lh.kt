// Stand-in: Lh.A_2 is the binding library's key resolver (b = key of a type; A_2.a = the default resolver) and a_2 a request for a type's key
package Lh

import kotlin.reflect.KType
import kotlin.reflect.jvm.jvmErasure

class A_2 {
    /** A type's binding key: its erased class, with the nullability kept apart. */
    fun b(type: KType): Pair<Any, Boolean> = type.jvmErasure to type.isMarkedNullable

    companion object {
        @JvmField val a = A_2()
    }
}

class a_2(@JvmField val a: KType)
