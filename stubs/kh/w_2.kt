// Join: kh.w_2.Y is kotlin-reflect's findNonGenericClassAcrossDependencies (FindClassInModuleKt); g0 is constraintlayout-compose's HorizontalAnchorable.linkTo
package kh

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object w_2 {
    @JvmStatic fun Y(module: ModuleDescriptor, classId: ClassId, notFoundClasses: NotFoundClasses) =
        FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)

    /** HorizontalAnchorable.linkTo$default(anchor, margin, goneMargin, mask): the gone margin is always the default 0. */
    @JvmStatic fun g0(self: androidx.constraintlayout.compose.HorizontalAnchorable, anchor: androidx.constraintlayout.compose.HorizontalAnchor, margin: Float, mask: Int) =
        self.linkTo(anchor, androidx.compose.ui.unit.Dp(if (mask and 2 != 0) 0f else margin))
}
