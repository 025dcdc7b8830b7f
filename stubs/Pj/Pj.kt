// Join: Pj is kotlin-reflect's load.java.lazy.descriptors: d_2 = JvmPackageScope (its private c and packageFragment as b and c), r_2.n = LazyJavaPackageFragment's delegated properties, j = its binaryClasses lazy value; b = LazyJavaResolverContext.components
package Pj

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

class d_2(@JvmField val b: LazyJavaResolverContext, @JvmField val c: LazyJavaPackageFragment)

val LazyJavaResolverContext.b: JavaResolverComponents get() = components

@Suppress("UNCHECKED_CAST")
val LazyJavaPackageFragment.j: NotNullLazyValue<Any?>
    get() = LazyJavaPackageFragment::class.java.getDeclaredField("binaryClasses\$delegate").apply { isAccessible = true }.get(this) as NotNullLazyValue<Any?>

object r_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val n: Array<KProperty<*>> = LazyJavaPackageFragment::class.java.getDeclaredField("\$\$delegatedProperties")
        .apply { isAccessible = true }.get(null) as Array<KProperty<*>>
}
