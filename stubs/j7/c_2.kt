// Join: j7.c_2 is an R8-merged bag; E and F are kotlin.jvm.JvmClassMappingKt.getAnnotationClass and getJavaClass, l is stripe uicore's SectionElementUI (the stand-in draws the section's fields)
package j7

import e0.compose
import kotlin.reflect.KClass

object c_2 {
    @JvmStatic fun E(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    /** JvmClassMappingKt.getJavaClass: the Java class of [kClass]. */
    @JvmStatic fun <T : Any> F(kClass: KClass<T>): Class<T> = kClass.java

    @JvmStatic fun l(
        enabled: Boolean, element: rg.z0_2, hiddenIdentifiers: Set<rg.W_2>, lastTextFieldIdentifier: rg.W_2?,
        nextFocusDirection: Int, previousFocusDirection: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        if (element.identifier !in hiddenIdentifiers) {
            for (field in element.fields.filterIsInstance<com.stripe.android.uicore.elements.SectionFieldElement>()) {
                com.stripe.android.uicore.elements.SectionFieldElementUI(enabled, field, hiddenIdentifiers = emptySet(), lastTextFieldIdentifier = null)
            }
        }
    }
}
