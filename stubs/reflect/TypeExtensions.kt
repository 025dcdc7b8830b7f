// Join: reflect.inheritEnhancement, replace, replaceAnnotations are kotlin-reflect's TypeWithEnhancementKt, TypeSubstitutionKt, TypeAttributesKt (the jar strips their Kotlin metadata, so Kotlin sees them only as Java statics)
package reflect

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

fun UnwrappedType.inheritEnhancement(origin: KotlinType): UnwrappedType = TypeWithEnhancementKt.inheritEnhancement(this, origin)

fun SimpleType.replace(newArguments: List<TypeProjection> = arguments, newAttributes: TypeAttributes = attributes): SimpleType =
    TypeSubstitutionKt.replace(this, newArguments, newAttributes)

fun TypeAttributes.replaceAnnotations(newAnnotations: Annotations): TypeAttributes = TypeAttributesKt.replaceAnnotations(this, newAnnotations)
