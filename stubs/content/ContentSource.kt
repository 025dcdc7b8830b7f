// Stand-in: content.ContentSource, response.ContentResponse and serialization.StreamFormat are ktor's response body pieces (the type the body is read as, and the format that decodes it)
package content

import io.ktor.util.reflect.TypeInfo

class ContentSource(val typeInfo: TypeInfo)
