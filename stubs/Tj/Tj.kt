// Join: Tj.p_2 is kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder (a = parameter, b = returns, c = returns(primitive)); Tj.m_2 holds predefinedEnhancementInfo.kt's qualifiers (a = NULLABLE, b = NOT_PLATFORM, c = NOT_NULLABLE)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package Tj

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

typealias p_2 = SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder

fun p_2.a(type: String, vararg qualifiers: JavaTypeQualifiers) = parameter(type, *qualifiers)
fun p_2.b(type: String, vararg qualifiers: JavaTypeQualifiers) = returns(type, *qualifiers)
fun p_2.c(type: JvmPrimitiveType) = returns(type)

object m_2 {
    @JvmField val a = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false)
    @JvmField val b = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false)
    @JvmField val c = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)
}
