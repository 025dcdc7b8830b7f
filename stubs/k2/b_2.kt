// Join: k2.b_2 (kind 27) is ContentNegotiation's default content-type matcher: a type matches when it matches the registered pattern
package k2

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

class b_2(private val pattern: ContentType, @Suppress("UNUSED_PARAMETER") kind: Int) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
