// Join: cl.z_2 is kotlinx.serialization.internal.ObjectSerializer (serial name, object instance, class annotations)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

fun <T : Any> z_2(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>): KSerializer<T> =
    ObjectSerializer(serialName, objectInstance, classAnnotations)
