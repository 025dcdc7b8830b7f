// Join: json.JsonUtil is com.squareup.moshi.internal.Util (annotations = NO_ANNOTATIONS)
package json

object JsonUtil {
    @JvmField val annotations: Set<Annotation> = com.squareup.moshi.internal.Util.NO_ANNOTATIONS
}
