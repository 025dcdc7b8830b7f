// Join: typeinfo.TypeInfo is io.ktor.util.reflect.TypeInfo (type, reifiedType, kotlinType); callers pass the Java type first
package typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias TypeInfo = io.ktor.util.reflect.TypeInfo

fun TypeInfo(reifiedType: Type?, type: KClass<*>, kotlinType: KType?): io.ktor.util.reflect.TypeInfo =
    io.ktor.util.reflect.TypeInfo(type, reifiedType ?: type.java, kotlinType)
