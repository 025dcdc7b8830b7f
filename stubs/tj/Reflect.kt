// Join: tj is kotlin.jvm.internal/kotlin.reflect (d_2 = KClass, w_2 = KProperty, x_2 = KType, A_2 = KTypeProjection, B_2 = KVariance) and I_2, a merged bag (Reflection, serialization descriptors, Json, app composables)
package tj

import e0.compose

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

typealias d_2 = KClass<*>
typealias w_2 = KProperty<*>
typealias x_2 = KType
typealias A_2 = KTypeProjection
typealias B_2 = KVariance

object I_2 {
    /** PickupAddressScreen(hiltViewModel(), onBack, onSuccess), the reschedule's pickup address, with the caller's composer. */
    @JvmStatic fun b(onBack: () -> Unit, onSuccess: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose { app.pickup.PickupAddressScreen(onBack = onBack, onSuccess = onSuccess) }

    /** FieldStateContent(modifier, field), the app's form field, with the caller's composer. */
    @JvmStatic fun u(modifier: androidx.compose.ui.Modifier?, field: app.form.field.Validatable, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.form.ui.FieldStateContent(modifier, field, composer, changed, defaults)

    /** Reflection.getOrCreateKotlinClass(class). */
    @JvmStatic fun <T : Any> U(jClass: Class<T>): KClass<T> = jClass.kotlin

    /** buildSerialDescriptor(serialName, kind, typeParameters, builder). */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun F(serialName: String, kind: SerialKind, typeParameters: Array<out SerialDescriptor>, builder: Any): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder as ClassSerialDescriptorBuilder.() -> Unit)

    /** Json(builderAction). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(builderAction: Any): Json = Json(builderAction = builderAction as JsonBuilder.() -> Unit)
}
