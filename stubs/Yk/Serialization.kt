// Join: Yk is kotlinx.serialization (a_2 = KSerializer, c_2 = PolymorphicSerializer)
package Yk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

typealias a_2 = KSerializer<Any?>
typealias c_2 = PolymorphicSerializer<*>

/** PolymorphicSerializer.baseClass. */
val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass
