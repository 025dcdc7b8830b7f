// Stand-in: serialization.StreamFormat is ktor's content converter: decodes a body stream as the given type
package serialization

import io.ktor.util.reflect.TypeInfo
import java.io.InputStream

fun interface StreamFormat {
    fun decode(input: InputStream, typeInfo: TypeInfo): Any?
}
