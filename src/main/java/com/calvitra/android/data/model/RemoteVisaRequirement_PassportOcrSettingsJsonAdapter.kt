/*
 * Converts between a JSON object of three boolean switches ("skip_blur_detection",
 * "skip_glare_detection", "skip_fingers_detection") and a PassportOcrSettings. A single primitive
 * boolean adapter reads and writes all three. fromJson allows each key to be absent but not null,
 * and it skips unknown keys. It clears one bit of mask0 for each key it reads. When all keys are
 * present, the object is built through its normal constructor. Otherwise the mask goes to a
 * reflectively found defaults constructor, cached in constructorRef, so missing switches take
 * their declared defaults. toJson always emits all three keys in option order.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.RemoteVisaRequirement.PassportOcrSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_PassportOcrSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassportOcrSettings>() {
    /**
     * Order matters: index 0, 1 and 2 select the when branches and the mask bits 0x1, 0x2 and 0x4
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("skip_blur_detection", "skip_glare_detection", "skip_fingers_detection")

    /**
     * One adapter serves all three properties; the trailing name only labels it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "skip_blur_detection")

    @Volatile
    private var constructorRef: Constructor<PassportOcrSettings>? = null

    override fun toString(): String =
        buildString(63) { append("GeneratedJsonAdapter(RemoteVisaRequirement.PassportOcrSettings)") }

    override fun fromJson(reader: JsonReader): PassportOcrSettings {
        var mask0 = -1
        // These start as false, not null, because absent values are still passed to newInstance,
        // and a null cannot be unboxed into a primitive boolean parameter. The false is never used
        // as the property value, because its mask bit stays set.
        var skip_blur_detection: Boolean? = false
        var skip_glare_detection: Boolean? = false
        var skip_fingers_detection: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    skip_blur_detection = booleanAdapter.fromJson(reader)
                    // The primitive adapter fails on a JSON null. This check makes the failure a
                    // descriptive exception that names the property and path.
                    if (skip_blur_detection == null) {
                        throw Util.unexpectedNull(
                            "skip_blur_detection",
                            "skip_blur_detection",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    skip_glare_detection = booleanAdapter.fromJson(reader)
                    if (skip_glare_detection == null) {
                        throw Util.unexpectedNull(
                            "skip_glare_detection",
                            "skip_glare_detection",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    skip_fingers_detection = booleanAdapter.fromJson(reader)
                    if (skip_fingers_detection == null) {
                        throw Util.unexpectedNull(
                            "skip_fingers_detection",
                            "skip_fingers_detection",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -0x00000008 means the low three bits are clear and all switches were read. With only
        // skip_glare_detection present, mask0 = -1 and ~2 = -3, and the other two come from their
        // defaults.
        if (mask0 == -0x00000008) {
            // The !! operators are safe on this branch, since every variable was assigned a
            // checked non-null value.
            @Suppress("UNCHECKED_CAST")
            return PassportOcrSettings(
                skip_blur_detection = skip_blur_detection!!,
                skip_glare_detection = skip_glare_detection!!,
                skip_fingers_detection = skip_fingers_detection!!,
            )
        } else {
            // Some properties were absent: the synthetic defaults constructor fills them in.
            var localConstructor = constructorRef
            if (localConstructor === null) {
                // The lookup lists the three primitive booleans in declaration order, then the int
                // mask, then the marker type. Any change to the class's parameters must be
                // mirrored here.
                localConstructor = PassportOcrSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }
            }
            // The null passed last fills the marker parameter. Its value is not read; its type
            // only tells this constructor apart from the others.
            return localConstructor.newInstance(
                skip_blur_detection,
                skip_glare_detection,
                skip_fingers_detection,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PassportOcrSettings?,
    ) {
        if (value_ == null) {
            // Writing requires a non-null object; nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skip_blur_detection")
        booleanAdapter.toJson(writer, value_.skip_blur_detection)
        writer.name("skip_glare_detection")
        booleanAdapter.toJson(writer, value_.skip_glare_detection)
        writer.name("skip_fingers_detection")
        booleanAdapter.toJson(writer, value_.skip_fingers_detection)
        writer.endObject()
    }
}
