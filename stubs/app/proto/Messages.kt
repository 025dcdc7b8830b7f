// Join: app.proto is kotlin-reflect's metadata protobuf (PropertyMessage = ProtoBuf.Property, CallableMessage = MessageLite); app.types.TypeDescriptor is its KotlinType
package app.proto

typealias PropertyMessage = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
typealias CallableMessage = kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
