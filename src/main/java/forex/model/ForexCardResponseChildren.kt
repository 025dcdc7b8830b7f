package forex.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Element serializers of ForexCardResponse in descriptor order; the lists sit at 5, 9, 10 and 11.
 */
internal val ForexCardResponse.Companion.childSerializers: Array<KSerializer<*>>
    get() = arrayOf(String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), Boolean.serializer(),
        ListSerializer(String.serializer()), String.serializer(), Boolean.serializer(), Boolean.serializer(),
        ListSerializer(ActivationStepSerializer), ListSerializer(CardOperation.serializer()), ListSerializer(String.serializer()),
        AddressResponseSerializer.nullable)

internal val AddressResponseSerializer: KSerializer<AddressResponse>
    get() = AddressResponse.serializer()
