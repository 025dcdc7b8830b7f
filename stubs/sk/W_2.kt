// Join: sk.W_2.d is kotlin-reflect's TypeSubstitutor.create(KotlinType)
package sk

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

object W_2 {
    @JvmStatic fun d(type: KotlinType): TypeSubstitutor = TypeSubstitutor.create(type)
}
