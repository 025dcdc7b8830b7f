// Stand-in: json.JsonCharBuffer and json.JsonEscapes are kotlinx-serialization's internal JsonToStringWriter buffer and its ESCAPE_MARKERS/ESCAPE_STRINGS tables.
package json

class JsonCharBuffer {
    @JvmField var chars = CharArray(128)
    @JvmField var size = 0

    fun ensureCapacity(oldSize: Int, additional: Int): Int {
        val needed = oldSize + additional
        if (chars.size <= needed) {
            chars = chars.copyOf(maxOf(needed, oldSize * 2))
        }
        return oldSize
    }

    fun append(text: String) {
        ensureCapacity(size, text.length)
        text.toCharArray(chars, size, 0, text.length)
        size += text.length
    }

    override fun toString(): String = String(chars, 0, size)
}

object JsonEscapes {
    @JvmField val escapeStrings: Array<String?> = arrayOfNulls<String>(93).also { table ->
        for (c in 0 until 32) {
            table[c] = "\\u" + c.toString(16).padStart(4, '0')
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[12] = "\\f"
    }

    @JvmField val escapeMarkers: ByteArray = ByteArray(93).also { table ->
        for (c in 0 until 32) {
            table[c] = 1
        }
        table['"'.code] = '"'.code.toByte()
        table['\\'.code] = '\\'.code.toByte()
        table['\t'.code] = 't'.code.toByte()
        table['\b'.code] = 'b'.code.toByte()
        table['\n'.code] = 'n'.code.toByte()
        table['\r'.code] = 'r'.code.toByte()
        table[12] = 'f'.code.toByte()
    }
}
