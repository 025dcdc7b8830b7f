// Join: Oj.a_2's fields a to w (g, the resolver cache, left out) are JavaResolverComponents' components in constructor order, l as l_2; Oj.a_2(those 22) is the copy that replace(JavaResolverCache.EMPTY) makes; Oj.e_2 is TypeParameterResolver
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Oj

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

fun a_2(
    a: StorageManager, b: JavaClassFinder, c: KotlinClassFinder, d: DeserializedDescriptorResolver, e: SignaturePropagator, f: ErrorReporter,
    h: JavaPropertyInitializerEvaluator, i: SamConversionResolver, j: JavaSourceElementFactory, k: ModuleClassResolver, l: PackagePartProvider,
    m: SupertypeLoopChecker, n: LookupTracker, o: ModuleDescriptor, p: ReflectionTypes, q: AnnotationTypeQualifierResolver, r: SignatureEnhancement,
    s: JavaClassesTracker, t: JavaResolverSettings, u: NewKotlinTypeChecker, v: JavaTypeEnhancementState, w: JavaModuleAnnotationsProvider,
) = JavaResolverComponents(a, b, c, d, e, f, JavaResolverCache.EMPTY, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, SyntheticJavaPartsProvider.Companion.EMPTY)

val JavaResolverComponents.a get() = storageManager
val JavaResolverComponents.b get() = finder
val JavaResolverComponents.c get() = kotlinClassFinder
val JavaResolverComponents.e get() = signaturePropagator
val JavaResolverComponents.f get() = errorReporter
val JavaResolverComponents.h get() = javaPropertyInitializerEvaluator
val JavaResolverComponents.i: SamConversionResolver
    get() = JavaResolverComponents::class.java.getDeclaredField("samConversionResolver").apply { isAccessible = true }.get(this) as SamConversionResolver
val JavaResolverComponents.j get() = sourceElementFactory
val JavaResolverComponents.k get() = moduleClassResolver
val JavaResolverComponents.l_2 get() = packagePartProvider
val JavaResolverComponents.m get() = supertypeLoopChecker
val JavaResolverComponents.n get() = lookupTracker
val JavaResolverComponents.o get() = module
val JavaResolverComponents.p get() = reflectionTypes
val JavaResolverComponents.q get() = annotationTypeQualifierResolver
val JavaResolverComponents.r get() = signatureEnhancement
val JavaResolverComponents.s get() = javaClassesTracker
val JavaResolverComponents.t get() = settings
val JavaResolverComponents.u get() = kotlinTypeChecker
val JavaResolverComponents.v get() = javaTypeEnhancementState
val JavaResolverComponents.w get() = javaModuleResolver
