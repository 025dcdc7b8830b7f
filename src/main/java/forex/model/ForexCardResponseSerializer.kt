/*
 * Reads and writes a forex card payload of thirteen keyed elements, mapping wire names such as
 * last_4_digits and current_address to ForexCardResponse fields. The descriptor, childSerializers
 * and the element indices used in deserialize and serialize must agree position by position; the
 * four list elements take their serializers from ForexCardResponse.childSerializers at positions
 * 5, 9, 10 and 11. Decoding collects values into local variables while setting one bit per element
 * index, then checks a mask so that every element except the two optional ones was seen before the
 * object is built. Encoding writes elements in index order and skips the two nullable optional
 * ones when they are null unless the format asks for defaults.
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
public object ForexCardResponseSerializer : GeneratedSerializer<ForexCardResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.calvitra.android.forex.data.model.ForexCardResponse") {
        // Only positions 5, 9, 10 and 11 of this array are used here, for the list elements.
        val serializers = ForexCardResponse.childSerializers
        element("id", String.serializer().descriptor)
        // Only last_4_digits and current_address are marked optional; every other element must
        // appear in the input.
        element("last_4_digits", String.serializer().nullable.descriptor, isOptional = true)
        element("status", String.serializer().descriptor)
        element("theme", String.serializer().descriptor)
        element("show_competition_rates", Boolean.serializer().descriptor)
        element("supported_currencies", serializers.get(5).descriptor)
        element("home_title", String.serializer().descriptor)
        element("gray_out_card", Boolean.serializer().descriptor)
        element("show_time_in_details", Boolean.serializer().descriptor)
        element("details", serializers.get(9).descriptor)
        element("available_operations", serializers.get(10).descriptor)
        element("all_card_theme_ids", serializers.get(11).descriptor)
        element("current_address", AddressResponseSerializer.nullable.descriptor, isOptional = true)
    }

    /**
     * Entries follow descriptor order, mixing built-in serializers with the four taken from
     * ForexCardResponse.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ForexCardResponse.childSerializers
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), Boolean.serializer(), serializers.get(5), String.serializer(), Boolean.serializer(), Boolean.serializer(), serializers.get(9), serializers.get(10), serializers.get(11), AddressResponseSerializer.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ForexCardResponse {
        val serializers = ForexCardResponse.childSerializers
        var `id`: String? = null
        var `last4Digit`: String? = null
        var `status`: String? = null
        var `theme`: String? = null
        // Boolean locals start as false, but that value never reaches the result when the key is
        // missing, because the mask check throws first.
        var `showCompetitionRates`: Boolean = false
        var `supportedCurrencies`: List<String>? = null
        var `homeTitle`: String? = null
        var `grayOutCard`: Boolean = false
        var `showTimeInDetails`: Boolean = false
        var `details`: List<ActivationStep>? = null
        var `cardOperations`: List<CardOperation>? = null
        var `allCardThemeIds`: List<String>? = null
        var `currentAddress`: AddressResponse? = null
        // Bit i marks element i as decoded, from 0x1 for id up to 0x1000 for current_address.
        var seen = 0

        val beginStructure = decoder.beginStructure(descriptor)
        loop@while (true) {
            val index = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    `id` = beginStructure.decodeStringElement(this.descriptor, 0)
                    seen = seen or 0x1
                }

                1 -> {
                    // Uses the nullable decoder so an explicit null is accepted; the bit is set
                    // either way.
                    `last4Digit` = beginStructure.decodeNullableSerializableElement(this.descriptor, 1, String.serializer(), `last4Digit`)
                    seen = seen or 0x2
                }

                2 -> {
                    `status` = beginStructure.decodeStringElement(this.descriptor, 2)
                    seen = seen or 0x4
                }

                3 -> {
                    `theme` = beginStructure.decodeStringElement(this.descriptor, 3)
                    seen = seen or 0x8
                }

                4 -> {
                    `showCompetitionRates` = beginStructure.decodeBooleanElement(this.descriptor, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    // This cast is unchecked and relies on serializers.get(5) producing a
                    // List<String>.
                    `supportedCurrencies` = beginStructure.decodeSerializableElement(this.descriptor, 5, serializers.get(5), `supportedCurrencies`) as List<String>
                    seen = seen or 0x20
                }

                6 -> {
                    `homeTitle` = beginStructure.decodeStringElement(this.descriptor, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    `grayOutCard` = beginStructure.decodeBooleanElement(this.descriptor, 7)
                    seen = seen or 0x80
                }

                8 -> {
                    `showTimeInDetails` = beginStructure.decodeBooleanElement(this.descriptor, 8)
                    seen = seen or 0x100
                }

                9 -> {
                    // Same unchecked pattern as element 5, relying on serializers.get(9) yielding
                    // a list of ActivationStep.
                    `details` = beginStructure.decodeSerializableElement(this.descriptor, 9, serializers.get(9), `details`) as List<ActivationStep>
                    seen = seen or 0x200
                }

                10 -> {
                    `cardOperations` = beginStructure.decodeSerializableElement(this.descriptor, 10, serializers.get(10), `cardOperations`) as List<CardOperation>
                    seen = seen or 0x400
                }

                11 -> {
                    `allCardThemeIds` = beginStructure.decodeSerializableElement(this.descriptor, 11, serializers.get(11), `allCardThemeIds`) as List<String>
                    seen = seen or 0x800
                }

                12 -> {
                    // AddressResponseSerializer is passed directly, and the nullable call accepts
                    // an explicit null value.
                    `currentAddress` = beginStructure.decodeNullableSerializableElement(this.descriptor, 12, AddressResponseSerializer, `currentAddress`)
                    seen = seen or 0x1000
                }

                else ->throw SerializationException("An unknown field for index $index")
            }
        }
        beginStructure.endStructure(descriptor)

        // every element except last_4_digits and current_address is required
        if ((seen and 0xffd) != 0xffd) {
            // Mask 0xffd is bits 0 to 11 with bit 0x2 cleared, so last_4_digits and
            // current_address (0x1000, outside the mask) are not checked. Example: a payload
            // missing theme gives seen and 0xffd equal to 0xff5, and this throws.
            throwMissingFieldException(seen, 0xffd, descriptor)
        }

        // last4Digit and currentAddress stay null when their keys were absent; the other reference
        // fields are non-null after the mask check.
        return ForexCardResponse(`id`!!,`last4Digit`,`status`!!,`theme`!!,`showCompetitionRates`,`supportedCurrencies`!!,`homeTitle`!!,`grayOutCard`,`showTimeInDetails`,`details`!!,`cardOperations`!!,`allCardThemeIds`!!,`currentAddress`)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ForexCardResponse) {
        val beginStructure = encoder.beginStructure(descriptor)
        val serializers = ForexCardResponse.childSerializers
        with(beginStructure) {
            encodeStringElement(descriptor, 0, value.id)
            // A null last4Digit is omitted unless the format requests default values, which still
            // round-trips because an absent key decodes back to null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.last4Digit != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.last4Digit)
            }
            encodeStringElement(descriptor, 2, value.status)
            encodeStringElement(descriptor, 3, value.theme)
            encodeBooleanElement(descriptor, 4, value.showCompetitionRates)
            // The serializers taken from childSerializers are typed KSerializer<*>, so they are
            // cast to KSerializer<Any?> to accept the property value.
            encodeSerializableElement(descriptor, 5, serializers.get(5) as KSerializer<Any?>, value.supportedCurrencies)
            encodeStringElement(descriptor, 6, value.homeTitle)
            encodeBooleanElement(descriptor, 7, value.grayOutCard)
            encodeBooleanElement(descriptor, 8, value.showTimeInDetails)
            encodeSerializableElement(descriptor, 9, serializers.get(9) as KSerializer<Any?>, value.details)
            encodeSerializableElement(descriptor, 10, serializers.get(10) as KSerializer<Any?>, value.cardOperations)
            encodeSerializableElement(descriptor, 11, serializers.get(11) as KSerializer<Any?>, value.allCardThemeIds)
            // Same rule as last_4_digits: a null address is left out unless defaults are to be
            // encoded.
            if (shouldEncodeElementDefault(descriptor, 12) || value.currentAddress != null) {
                encodeNullableSerializableElement(descriptor, 12, AddressResponseSerializer, value.currentAddress)
            }
        }
        beginStructure.endStructure(descriptor)
    }
}
