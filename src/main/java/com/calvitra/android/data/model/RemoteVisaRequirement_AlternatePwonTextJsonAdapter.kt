/*
 * Reads and writes RemoteVisaRequirement.AlternatePwonText, a boolean flag plus two optional
 * strings. fromJson rejects a JSON null only for enabled and records in bits 0x1, 0x2 and 0x4
 * which names were seen. From that mask it picks the primary constructor or the cached
 * default-argument constructor; toJson writes the three properties in the options order.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_AlternatePwonTextJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteVisaRequirement.AlternatePwonText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
            "text_field_1",
            "text_field_2")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    /**
     * Used for both text fields. Its null results are stored as they are, so an explicit null
     * differs from an absent name only in the mask bit it clears.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text_field_1")

    @Volatile
    private var constructorRef: Constructor<RemoteVisaRequirement.AlternatePwonText>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.AlternatePwonText").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteVisaRequirement.AlternatePwonText {
        // false is a placeholder so the reflective call can unbox it into the boolean parameter.
        // If enabled is absent, bit 0x1 stays set and the constructor's default is used instead.
        var enabled: Boolean? = false
        var text_field_1: String? = null
        var text_field_2: String? = null
        // Example: an object with enabled true and text_field_2 null clears 0x1 and 0x4, leaving
        // 0xfffffffa. Bit 0x2 stays set, so text_field_1 takes its declared default while
        // text_field_2 is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // enabled
                    val value_ = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    enabled = value_
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // text_field_1
                    text_field_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // text_field_2
                    text_field_2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three properties were present: call the primary constructor directly.
        if (mask0 == 0xfffffff8.toInt()) {
            return RemoteVisaRequirement.AlternatePwonText(
                enabled = enabled!!,
                text_field_1 = text_field_1,
                text_field_2 = text_field_2
            )
        }

        val localConstructor: Constructor<RemoteVisaRequirement.AlternatePwonText> =
                this.constructorRef ?:
                        RemoteVisaRequirement.AlternatePwonText::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            enabled,
            text_field_1,
            text_field_2,
            mask0,
            null
        )
    }

    /**
     * Either text field may be null, and JsonWriter then drops that name unless serializeNulls is
     * enabled, so the output can contain only enabled.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.AlternatePwonText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("text_field_1")
        nullableStringAdapter.toJson(writer, value_.text_field_1)

        writer.name("text_field_2")
        nullableStringAdapter.toJson(writer, value_.text_field_2)

        writer.endObject()
    }
}
