/*
 * Adapts an okio Buffer to gRPC's readable-buffer interface, consuming bytes from the front of the
 * buffer as they are read. Running out of bytes is reported as IndexOutOfBoundsException instead
 * of EOFException, so callers see one exception type for underflow. readBytes(size) moves bytes
 * into a new instance that owns them.
 */
package io.buffer

import io.grpc.internal.AbstractReadableBuffer
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

public class BufferSource(private val buffer: Buffer) : AbstractReadableBuffer() {

    public override fun readBytes(buffer: ByteBuffer) {
        throw UnsupportedOperationException()
    }

    public override fun skipBytes(i: Int) {
        try {
            buffer.skip(i.toLong())
        } catch (e: EOFException) {
            throw IndexOutOfBoundsException(e.message)
        }
    }

    public override fun readUnsignedByte(): Int {
        return try {
            // Masking drops the sign, so a byte read as -1 comes back as 255 and every result
            // stays in 0 to 255.
            buffer.readByte().toInt() and 0xff
        } catch (e: EOFException) {
            throw IndexOutOfBoundsException(e.message)
        }
    }

    public override fun readBytes(size: Int): AbstractReadableBuffer {
        val readBuffer = Buffer()
        // Okio moves the first size bytes out of this buffer, so this instance shrinks by size and
        // the returned one owns those bytes.
        readBuffer.write(buffer, size.toLong())
        return BufferSource(readBuffer)
    }

    public override fun readableBytes(): Int {
        return buffer.size.toInt()
    }

    @Throws(IOException::class)
    public override fun readBytes(out: OutputStream, by: Int) {
        buffer.writeTo(out, by.toLong())
    }

    public override fun readBytes(data: ByteArray, index: Int, length: Int) {
        var offset = index
        var remaining = length
        // A single read may return fewer bytes than asked for, so the loop repeats. For example,
        // wanting 10 with 6 left reads 6, then gets -1 and throws with 4 remaining.
        while (remaining > 0) {
            val bytesRead = buffer.read(data, offset, remaining)
            if (bytesRead == -1) {
                throw IndexOutOfBoundsException(
                    "EOF trying to read " + remaining + " bytes"
                )
            }
            remaining -= bytesRead
            offset += bytesRead
        }
    }

    public override fun close() {
        // Discards any unread bytes, so later reads find an empty buffer.
        buffer.clear()
    }
}
