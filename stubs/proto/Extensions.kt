// Stand-in: proto.ExtendableMessage and GeneratedExtension are protobuf-lite's GeneratedMessageLite.ExtendableMessage and GeneratedExtension (not served): a message's extension fields, kept by descriptor
package proto

class ExtensionDescriptor(val number: Int, val isRepeated: Boolean)

class GeneratedExtension(val containingTypeDefaultInstance: Any?, val descriptor: ExtensionDescriptor) {
    /** The value as the caller sees it; enums and messages are kept as they are. */
    fun fromFieldSetType(value: Any?): Any? = value
}

class FieldSet {
    val fields = HashMap<ExtensionDescriptor, Any?>()
}

open class ExtendableMessage {
    val extensions = FieldSet()

    fun verifyExtensionContainingType(extension: GeneratedExtension) {
        val containing = extension.containingTypeDefaultInstance
        if (containing != null && containing::class != this::class) {
            throw IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.")
        }
    }

    fun hasExtension(extension: GeneratedExtension): Boolean {
        verifyExtensionContainingType(extension)
        return extensions.fields.containsKey(extension.descriptor)
    }

    fun getExtension(extension: GeneratedExtension): Any? {
        verifyExtensionContainingType(extension)
        return extension.fromFieldSetType(extensions.fields[extension.descriptor])
    }
}
