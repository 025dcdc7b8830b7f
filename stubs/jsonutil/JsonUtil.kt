// Join: jsonutil.JsonUtil is com.squareup.moshi.internal.Util (NO_ANNOTATIONS, jsonAnnotations)
package jsonutil

object JsonUtil {
    @JvmField val NO_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun jsonAnnotations(annotations: Array<Annotation>): Set<Annotation> = Util.jsonAnnotations(annotations) as Set<Annotation>
}
