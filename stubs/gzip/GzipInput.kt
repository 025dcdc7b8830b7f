// Stand-in: gzip.GzipInput is a gzip reader's input state (not served): a buffered window over a byte source, with the running CRC32 and byte count
package gzip

import java.io.DataInputStream
import java.util.zip.CRC32

class GzipInput(@JvmField val source: ByteSource, @JvmField val buffer: ByteArray) {
    @JvmField var position = 0
    @JvmField var limit = 0
    @JvmField val crc = CRC32()
    @JvmField var totalRead = 0
}

class ByteSource(private val input: DataInputStream) {
    val remaining: Int get() = input.available()

    fun readUnsignedByte(): Int = input.readUnsignedByte()

    fun readFully(offset: Int, length: Int, bytes: ByteArray) = input.readFully(bytes, offset, length)
}
