// Join: kh.w_2.Y is kotlin-reflect's findNonGenericClassAcrossDependencies (FindClassInModuleKt)
package kh

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object w_2 {
    @JvmStatic fun Y(module: ModuleDescriptor, classId: ClassId, notFoundClasses: NotFoundClasses) =
        FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)
}
