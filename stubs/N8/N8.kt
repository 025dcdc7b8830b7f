// Join: N8 is the card-reader library's TLV model (not served; stand-in): a_2 = ByteArrayWrapper, b_2.a = the known-tag table, d_2 = TLV, f_2 = TagImpl (e = tag type: 1 primitive, 2 constructed)
package N8

/** Byte array key compared by content. */
class a_2(private val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is a_2 && bytes.contentEquals(other.bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
}

/** Tags known by their id bytes; tags register here when the library defines them. */
object b_2 {
    @JvmField
    val a: MutableMap<a_2, f_2> = HashMap()
}

/** One parsed TLV: its tag and value. */
class d_2 {
    lateinit var a: f_2
    lateinit var b: ByteArray
}

/** A tag: value type, name and id bytes; bit 6 of the first id byte marks a constructed tag. */
class f_2(val valueType: Int, val name: String, val idBytes: ByteArray) {
    val e: Int = if ((idBytes[0].toInt() and 0x20) != 0) 2 else 1

    override fun equals(other: Any?): Boolean = other is f_2 && idBytes.contentEquals(other.idBytes)
    override fun hashCode(): Int = idBytes.contentHashCode()
}
