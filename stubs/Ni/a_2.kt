// Join: Ni.a_2 is io.ktor.utils.io.charsets (CharsetJVMKt): d(charset) = charset.name
package Ni

import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset

object a_2 {
    @JvmStatic fun d(charset: Charset): String = charset.name
}
