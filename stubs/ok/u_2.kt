// Join: ok.u_2 holds the switch maps R8 made for kotlin-reflect's ProtoEnumFlags: a ProtoBuf enum's ordinal -> its branch in the when
package ok

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

object u_2 {
    /** Branches: 1 INTERNAL, 2 PRIVATE, 3 PRIVATE_TO_THIS, 4 PROTECTED, 5 PUBLIC, 6 LOCAL. */
    @JvmField
    val `$SwitchMap$Wj$f0_2` = IntArray(ProtoBuf.Visibility.values().size).also {
        it[ProtoBuf.Visibility.INTERNAL.ordinal] = 1
        it[ProtoBuf.Visibility.PRIVATE.ordinal] = 2
        it[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal] = 3
        it[ProtoBuf.Visibility.PROTECTED.ordinal] = 4
        it[ProtoBuf.Visibility.PUBLIC.ordinal] = 5
        it[ProtoBuf.Visibility.LOCAL.ordinal] = 6
    }

    /** Branches 1 to 4: DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED. */
    @JvmField
    val `$SwitchMap$Wj$z_2` = IntArray(ProtoBuf.MemberKind.values().size) { it + 1 }
}
