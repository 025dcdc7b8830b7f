// Join: Cj.n_2 is kotlin-reflect's DescriptorVisibility, Cj.o_2 its DescriptorVisibilities (a = PRIVATE, b = PRIVATE_TO_THIS, c = PROTECTED, d = INTERNAL, e = PUBLIC, f = LOCAL)
package Cj

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities

typealias n_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

object o_2 {
    @JvmField val a: n_2 = DescriptorVisibilities.PRIVATE
    @JvmField val b: n_2 = DescriptorVisibilities.PRIVATE_TO_THIS
    @JvmField val c: n_2 = DescriptorVisibilities.PROTECTED
    @JvmField val d: n_2 = DescriptorVisibilities.INTERNAL
    @JvmField val e: n_2 = DescriptorVisibilities.PUBLIC
    @JvmField val f: n_2 = DescriptorVisibilities.LOCAL
}
