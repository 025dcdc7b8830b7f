// Join: V4.u_2 kind 7 is PolymorphicSerializer's descriptor builder (kotlinx.serialization): a "type" string element and a contextual "value" element named after the base class
@file:OptIn(InternalSerializationApi::class)

package V4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class u_2(@JvmField val a: PolymorphicSerializer<*>, @JvmField val b: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${a.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}
