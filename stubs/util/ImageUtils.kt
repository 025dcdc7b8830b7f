// Stand-in: util.ImageUtils is coil 1.x's Utils (emptyHeaders = its EMPTY_HEADERS)
package util

import okhttp3.Headers

object ImageUtils {
    @JvmField
    val emptyHeaders: Headers = Headers.headersOf()
}
