// Stand-in: storage.QueueFile is Square Tape's file-backed queue (not served): the opened file and its header.
package storage

import java.io.File
import java.io.RandomAccessFile

class QueueFile(val file: File, val raf: RandomAccessFile, val forceLegacy: Boolean) {
    val versioned: Boolean
    val fileLength: Long

    init {
        raf.seek(0)
        val first = raf.readInt()
        versioned = !forceLegacy && first and Int.MIN_VALUE != 0
        fileLength = if (versioned) raf.readLong() else first.toLong()
        if (fileLength > raf.length()) {
            throw java.io.IOException("File is truncated. Expected length: $fileLength, Actual length: ${raf.length()}")
        }
    }
}
