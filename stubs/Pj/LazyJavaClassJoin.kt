// Join: Pj.j_2 is kotlin-reflect's LazyJavaClassDescriptor (k = its private context c, i = its private jClass, j_4 = containingDeclaration)
package Pj

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

typealias j_2 = LazyJavaClassDescriptor

private fun LazyJavaClassDescriptor.field(name: String) =
    LazyJavaClassDescriptor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val LazyJavaClassDescriptor.k: LazyJavaResolverContext get() = field("c") as LazyJavaResolverContext
val LazyJavaClassDescriptor.i: JavaClass get() = field("jClass") as JavaClass
fun LazyJavaClassDescriptor.j_4(): DeclarationDescriptor = containingDeclaration
