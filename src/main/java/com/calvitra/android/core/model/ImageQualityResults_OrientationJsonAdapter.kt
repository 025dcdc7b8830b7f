/*
 * Converts ImageQualityResults.Orientation to and from a JSON object with the single key
 * rotation_degree. fromJson reads that key into a local and skips any others, clearing bit 0 of a
 * mask when the key is present. The mask then selects either the plain constructor or a cached
 * reflected defaults constructor. toJson always writes the key.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ImageQualityResults_OrientationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageQualityResults.Orientation>() {
    private val options = JsonReader.Options.of("rotation_degree")

    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "antiClockRotationDegree")

    /**
     * It is cached after the first reflective lookup, and volatile makes the stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ImageQualityResults.Orientation>? = null

    override fun fromJson(reader: JsonReader): ImageQualityResults.Orientation {
        // Each cleared bit marks a defaulted parameter that was read from the JSON
        var bitsSet = -1
        var antiClockRotationDegree = 0F
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for rotation_degree throws instead of defaulting to 0.
                    antiClockRotationDegree = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "antiClockRotationDegree",
                            "rotation_degree",
                            reader
                        )
                    bitsSet = bitsSet and 0x01.inv()
                }
            }
        }
        reader.endObject()
        // -0x02 is 0xfffffffe, which means bit 0 was cleared by reading rotation_degree.
        if (bitsSet == -0x02) {
            return ImageQualityResults.Orientation(
                antiClockRotationDegree = antiClockRotationDegree
            )
        }
        // When the key was missing the mask stays -1, so the defaults constructor ignores the
        // local 0F and applies the declared default of 0f.
        val localConstructor: Constructor<ImageQualityResults.Orientation> = this.constructorRef
            ?: ImageQualityResults.Orientation::class.java.getDeclaredConstructor(
                java.lang.Float.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            antiClockRotationDegree,
            bitsSet,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageQualityResults.Orientation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rotation_degree")
        floatAdapter.toJson(writer, value.antiClockRotationDegree)
        writer.endObject()
    }

    /**
     * The capacity of 53 equals the length of the built string.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ImageQualityResults.Orientation").append(')')
    }
}
