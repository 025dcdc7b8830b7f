// Stand-in for react-android's network progress body (not served): reports bytes read from the wrapped body.
package com.facebook.react.modules.network

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

interface ProgressListener {
    fun onProgress(bytesWritten: Long, contentLength: Long, done: Boolean)
}

class ProgressResponseBody(private val body: ResponseBody?, private val listener: ProgressListener) : ResponseBody() {
    private var read = 0L
    private val source: BufferedSource by lazy {
        object : ForwardingSource(body!!.source()) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                if (n != -1L) read += n
                listener.onProgress(read, contentLength(), n == -1L)
                return n
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body?.contentType()
    override fun contentLength(): Long = body?.contentLength() ?: -1L
    override fun source(): BufferedSource = source
}
