// Stand-in: builders.BuilderViews is ktor's decodeParameters: the decoded view of an encoded parameters builder.
package builders

import http.UrlCodec
import http.ValuesBuilder
import values.StringValuesView

object BuilderViews {
    fun asView(builder: ValuesBuilder): StringValuesView {
        val decoded = LinkedHashMap<String, List<String>>()
        for (name in builder.names()) {
            decoded[UrlCodec.decode(name, 0, 0, false, 15)] = builder.getValues(name).orEmpty().map { UrlCodec.decode(it, 0, 0, true, 11) }
        }
        return StringValuesView(decoded)
    }
}
