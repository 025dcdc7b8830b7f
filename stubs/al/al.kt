// Join: al is kotlinx.serialization.descriptors (g_2 = SerialDescriptor, c_2.b = PolymorphicKind.OPEN, b_2 = the internal withContext(descriptor, baseClass))
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package al

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlin.reflect.KClass

typealias g_2 = SerialDescriptor

object c_2 {
    @JvmField val b: PolymorphicKind = PolymorphicKind.OPEN
}

fun b_2(descriptor: SerialDescriptor, context: KClass<*>): SerialDescriptor = descriptor.withContext(context)

/** SerialDescriptor: i(index) = isElementOptional, g(index) = getElementDescriptor, b() = isNullable. */
fun SerialDescriptor.i(index: Int): Boolean = isElementOptional(index)
fun SerialDescriptor.g(index: Int): SerialDescriptor = getElementDescriptor(index)
fun SerialDescriptor.b(): Boolean = isNullable
