// Join: Oj.a_2 is kotlin-reflect's load.java.lazy.JavaResolverComponents (d = deserializedDescriptorResolver; a = its createKotlinPackagePartScope)
package Oj

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

typealias a_2 = JavaResolverComponents

val JavaResolverComponents.d: DeserializedDescriptorResolver get() = deserializedDescriptorResolver

fun DeserializedDescriptorResolver.a(fragment: PackageFragmentDescriptor, kotlinClass: KotlinJvmBinaryClass): MemberScope? =
    createKotlinPackagePartScope(fragment, kotlinClass)
