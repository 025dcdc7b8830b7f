/*
 * Converts ActivationStep to and from a structured format with five keyed elements: four strings
 * and a nullable ActionButton under the button key. The descriptor fixes the element order, and
 * deserialize and serialize use the same indices 0 to 4, so reordering one without the others
 * would swap fields. Decoding records each element it sees in a bit mask and rejects input that
 * lacks any of them.
 */
package forex.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ActivationStepSerializer : GeneratedSerializer<ActivationStep> {
    /**
     * Element positions here define the indices matched in deserialize and serialize; button
     * accepts null but is not marked optional, so its key must still appear in the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.calvitra.android.forex.data.model.ForexCardResponse.ActivationStep") {
        element("title", String.serializer().descriptor)
        element("sub_title", String.serializer().descriptor)
        element("state", String.serializer().descriptor)
        element("updated_at", String.serializer().descriptor)
        element("button", ActionButton.serializer().nullable.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), ActionButton.serializer().nullable)

    override fun deserialize(decoder: Decoder): ActivationStep {
        var `title`: String? = null
        var `subTitle`: String? = null
        var `state`: String? = null
        var `updatedAt`: String? = null
        var `actionButton`: ActionButton? = null
        // Bit i is set once element i is decoded, so 0x1f means all five arrived; a repeated key
        // overwrites the earlier value and leaves its bit set.
        var seen = 0

        val beginStructure = decoder.beginStructure(descriptor)
				loop@while (true) {
            // Elements may arrive in any order; the decoder reports each one's index from the
            // descriptor, or DECODE_DONE at the end of the structure.
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    `title` = beginStructure.decodeStringElement(this.descriptor, 0)
                    seen = seen or 0x1
                }

                1 -> {
                    `subTitle` = beginStructure.decodeStringElement(this.descriptor, 1)
                    seen = seen or 0x2
                }

                2 -> {
                    `state` = beginStructure.decodeStringElement(this.descriptor, 2)
                    seen = seen or 0x4
                }

                3 -> {
                    `updatedAt` = beginStructure.decodeStringElement(this.descriptor, 3)
                    seen = seen or 0x8
                }

                4 -> {
                    `actionButton` = beginStructure.decodeNullableSerializableElement(this.descriptor, 4, ActionButton.serializer(), `actionButton`)
                    seen = seen or 0x10
                }

                else ->throw SerializationException("An unknown field for index $index")
            }
        }
        beginStructure.endStructure(descriptor)

        // all five elements are required
        if ((seen and 0x1f) != 0x1f) {
            // Example: input without updated_at leaves seen at 0x17, which differs from 0x1f in
            // bit 0x8, so this throws a missing field error for that element.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }

        // The mask check guarantees the four strings are set, so these !! cannot fail;
        // actionButton may be null when its key carried null.
        return ActivationStep(`title`!!,`subTitle`!!,`state`!!,`updatedAt`!!,`actionButton`)
    }

    /**
     * Writes all five elements in index order, including button as null when absent, so the output
     * always passes the decoder's presence check.
     */
    override fun serialize(encoder: Encoder, value: ActivationStep) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.title)
        beginStructure.encodeStringElement(descriptor, 1, value.subTitle)
        beginStructure.encodeStringElement(descriptor, 2, value.state)
        beginStructure.encodeStringElement(descriptor, 3, value.updatedAt)
        beginStructure.encodeNullableSerializableElement(descriptor, 4, ActionButton.serializer(), value.actionButton)
        beginStructure.endStructure(descriptor)
    }
}
