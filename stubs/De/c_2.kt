// Join: De.c_2 is com.squareup.moshi.internal.Util (l = unexpectedNull, f = missingProperty, a = NO_ANNOTATIONS)
package De

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

object c_2 {
    @JvmField val a: Set<Annotation> = Util.NO_ANNOTATIONS
    @JvmStatic fun l(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)
    @JvmStatic fun f(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)
}
