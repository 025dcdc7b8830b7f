/*
 * Converts between a JSON object with the keys "on_event", "duration" and "unit" and an EtaInfo.
 * on_event is read as a non-null string, duration as a primitive float and unit as a nullable
 * string. In fromJson an explicit null for on_event or duration throws, an absent key only leaves
 * its bit set in mask0, and an unknown key is skipped. When all three keys are present, the
 * EtaInfo constructor is called directly. Otherwise the defaults constructor is looked up once,
 * cached in constructorRef and passed the mask.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.EtaInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_EtaInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtaInfo>() {
    /**
     * The positions in this list are the when branch numbers in fromJson and also the mask bit
     * indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("on_event", "duration", "unit")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "on_event")

    /**
     * javaPrimitiveType asks Moshi for the primitive float adapter, which fails on a JSON null
     * instead of returning null.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    @Volatile
    private var constructorRef: Constructor<EtaInfo>? = null

    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(RemoteVisaRequirement.EtaInfo)") }

    override fun fromJson(reader: JsonReader): EtaInfo {
        var mask0 = -1
        var on_event: String? = null
        // A placeholder rather than null: an absent duration is still passed to newInstance, and
        // reflection cannot unbox null into a primitive float parameter.
        var duration: Float? = 0.0f
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    on_event = stringAdapter.fromJson(reader)
                    // A key that is present must not be null. Util.unexpectedNull builds the
                    // exception from the property name, the JSON name and the reader's path.
                    if (on_event == null) {
                        throw Util.unexpectedNull("on_event", "on_event", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    duration = floatAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Equal to -8 only when bits 0 to 2 are all cleared. For example, JSON holding only
        // on_event and duration leaves mask0 = -5, so unit falls back to its default through the
        // reflective path.
        if (mask0 == -0x00000008) {
            // The cast and the !! cannot fail on this branch, because both bits are cleared only
            // after a non-null value passed its check.
            @Suppress("UNCHECKED_CAST")
            return EtaInfo(
                on_event = on_event as String,
                duration = duration!!,
                unit = unit,
            )
        } else {
            // Some properties were absent: the synthetic defaults constructor fills them in.
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // The float parameter is declared with the primitive type so that the lookup
                // matches the constructor's JVM signature.
                localConstructor = EtaInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }
            }
            // Absent strings go in as null and absent floats as the 0.0f placeholder; the set bits
            // in mask0 make the constructor ignore those positions. The final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                on_event,
                duration,
                unit,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EtaInfo?,
    ) {
        if (value_ == null) {
            // Null input is refused instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("on_event")
        stringAdapter.toJson(writer, value_.on_event)
        writer.name("duration")
        floatAdapter.toJson(writer, value_.duration)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
