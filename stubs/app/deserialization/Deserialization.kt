// Stand-in: app.deserialization is kotlin-reflect's DeserializationComponents as MemberDeserializer's lambdas reach it: annotationLoader = its AnnotationAndConstantLoader over one container; ConstantRequest = the pending (components, return type) pair of a property constant
package app.deserialization

import app.proto.CallableMessage
import app.proto.PropertyMessage
import app.types.TypeDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

class ConstantRequest(val pair: Pair<DeserializationParts, TypeDescriptor>)

class DeserializationParts(val annotationLoader: ContainerLoader)

class ContainerLoader(private val loader: AnnotationAndConstantLoader<*, *>, private val container: ProtoContainer) {
    fun loadConstant(property: PropertyMessage, type: TypeDescriptor): Any? = loader.loadPropertyConstant(container, property, type)
    fun loadAnnotations(container: ProtoContainer, proto: CallableMessage): List<Any?> =
        loader.loadCallableAnnotations(container, proto, AnnotatedCallableKind.FUNCTION)
}
