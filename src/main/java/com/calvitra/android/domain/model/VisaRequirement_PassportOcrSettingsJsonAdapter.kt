/*
 * Converts VisaRequirement.PassportOcrSettings to and from a JSON object of three Boolean flags.
 * fromJson records in a three-bit mask which flags were present. If all three were, it calls the
 * constructor directly. Otherwise it calls Kotlin's defaults constructor, found once by reflection
 * and kept in constructorRef, so each absent flag takes the class's default. toJson always writes
 * all three flags.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class VisaRequirement_PassportOcrSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<VisaRequirement.PassportOcrSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("skipBlurDetection", "skipGlareDetection",
            "skipFingersDetection")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "skipBlurDetection")

    @Volatile
    private var constructorRef: Constructor<VisaRequirement.PassportOcrSettings>? = null

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(VisaRequirement.PassportOcrSettings)") }

    override fun fromJson(reader: JsonReader): VisaRequirement.PassportOcrSettings {
        reader.beginObject()
        // These false starting values only fill the argument slots; for any flag whose bit stays
        // set, the defaults constructor ignores the passed value.
        var skipBlurDetection: Boolean? = false
        var skipGlareDetection: Boolean? = false
        var skipFingersDetection: Boolean? = false
        // Each property read clears its bit; properties left unset fall back to their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    skipBlurDetection = booleanAdapter.fromJson(reader)
                    if (skipBlurDetection == null) throw unexpectedNull("skipBlurDetection", "skipBlurDetection", reader)
                    // The bits follow parameter order: 1 for the first flag, 2 for the second and
                    // 4 for the third.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    skipGlareDetection = booleanAdapter.fromJson(reader)
                    if (skipGlareDetection == null) throw unexpectedNull("skipGlareDetection", "skipGlareDetection", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    skipFingersDetection = booleanAdapter.fromJson(reader)
                    // A JSON null for any flag fails here, because the Boolean parameters cannot
                    // hold null.
                    if (skipFingersDetection == null) throw unexpectedNull("skipFingersDetection", "skipFingersDetection",
                            reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2 and 4 cleared is -8, which means all three flags came from the JSON.
        if (mask0 == -8) {
            return VisaRequirement.PassportOcrSettings(skipBlurDetection = skipBlurDetection as Boolean,
                    skipGlareDetection = skipGlareDetection as Boolean,
                    skipFingersDetection = skipFingersDetection as Boolean)
        }
        // The lookup signature must match the constructor exactly: three primitive booleans, the
        // int mask and the marker type. Any change to the class's parameters needs the same change
        // here.
        val localConstructor: Constructor<VisaRequirement.PassportOcrSettings> = this.constructorRef
                ?: VisaRequirement.PassportOcrSettings::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: JSON with only skipGlareDetection gives mask -1 & ~2 = -3, so that flag comes
        // from the JSON and the other two come from their defaults.
        return localConstructor.newInstance(skipBlurDetection, skipGlareDetection, skipFingersDetection, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: VisaRequirement.PassportOcrSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skipBlurDetection")
        booleanAdapter.toJson(writer, value_.skipBlurDetection)
        writer.name("skipGlareDetection")
        booleanAdapter.toJson(writer, value_.skipGlareDetection)
        writer.name("skipFingersDetection")
        booleanAdapter.toJson(writer, value_.skipFingersDetection)
        writer.endObject()
    }
}
