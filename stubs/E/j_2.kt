// Join: E.j_2 is kotlin-reflect's LazyJavaResolverContext (c = typeParameterResolver, d = its lazy default type qualifiers)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package E

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

typealias j_2 = LazyJavaResolverContext

@Suppress("UNCHECKED_CAST")
fun j_2(components: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, defaultTypeQualifiers: Lazy<*>) =
    LazyJavaResolverContext(components, typeParameterResolver, defaultTypeQualifiers as Lazy<JavaTypeQualifiersByElementType?>)

val LazyJavaResolverContext.c: TypeParameterResolver get() = typeParameterResolver
val LazyJavaResolverContext.d: Lazy<JavaTypeQualifiersByElementType?> get() = `getDelegateForDefaultTypeQualifiers$descriptors_jvm`()
