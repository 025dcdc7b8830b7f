// Join: Pi.b_2 is ktor-io's io.ktor.utils.io.core.Buffer (b = readPosition, c = writePosition, g = the memory's ByteBuffer, c(count) = discardExact)
package Pi

import io.ktor.utils.io.core.Buffer

typealias b_2 = Buffer

val Buffer.b: Int get() = readPosition
val Buffer.c: Int get() = writePosition
val Buffer.g: Any get() = memory.buffer
fun Buffer.c(count: Int) = discardExact(count)
