// Stand-in: Mj is kotlin-reflect's load.java.components (b_2 = JavaAnnotationDescriptor, joined; i_2 = JavaRetentionAnnotationDescriptor, j_2 = JavaTargetAnnotationDescriptor: d = first argument; c_2 = JavaAnnotationMapper's names; e_2 = JavaAnnotationTargetMapper)
package Mj

import Dj.n_2
import bk.b_2
import bk.f_2
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.name.FqName

/** JavaAnnotationDescriptor: a = its fqName. */
typealias b_2 = JavaAnnotationDescriptor
val JavaAnnotationDescriptor.a: FqName get() = fqName

class i_2(@JvmField val d: Any?)

class j_2(@JvmField val d: Any?)

object c_2 {
    /** TARGET_ANNOTATION_ALLOWED_TARGETS. */
    @JvmField val b = f_2.i("allowedTargets")
    /** RETENTION_ANNOTATION_VALUE. */
    @JvmField val c = f_2.i("value")
}

object e_2 {
    /** retentionNameList: java.lang.annotation.RetentionPolicy names to KotlinRetention. */
    @JvmField val b: Map<String, n_2> = mapOf("RUNTIME" to n_2.RUNTIME, "CLASS" to n_2.BINARY, "SOURCE" to n_2.SOURCE)

    /** mapJavaTargetArguments: the Java ElementType entries among the arguments, as AnnotationTarget enum values. */
    @JvmStatic fun a(arguments: List<*>): List<gk.i_2> = arguments.filterIsInstance<Ij.s_2>()
        .flatMap { JavaAnnotationTargetMapper.INSTANCE.mapJavaTargetArgumentByName(it.b.name) }
        .map { gk.i_2(b_2.k(zj.l.w), f_2.i(it.name)) }
}
