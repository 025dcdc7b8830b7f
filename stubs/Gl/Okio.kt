// Join: Gl is okio (i_2 = Buffer, D_2 = Source, o_2 = ForwardingSource)
package Gl

import okio.Buffer
import okio.Sink

typealias i_2 = Buffer
typealias D_2 = okio.Source
typealias o_2 = okio.ForwardingSource

fun Buffer.y0(string: String): Buffer = writeUtf8(string)
fun Buffer.p0(sink: Sink): Long = readAll(sink)
