// Stand-in: app.deserialized.DeserializedMember is kotlin-reflect's MemberDeserializer as its annotation lambdas read it: context.components and the container being deserialized
package app.deserialized

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

class MemberContext(val components: Any)

class DeserializedMember(val context: MemberContext, val container: ProtoContainer)
