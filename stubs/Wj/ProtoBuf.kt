// Join: Wj is kotlin-reflect's metadata ProtoBuf (f0_2 = Visibility, z_2 = MemberKind)
package Wj

typealias f0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility
typealias z_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind
