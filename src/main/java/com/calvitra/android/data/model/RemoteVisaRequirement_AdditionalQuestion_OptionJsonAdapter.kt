/*
 * Maps a JSON object with string fields label and value to
 * RemoteVisaRequirement.AdditionalQuestion.Option and back. fromJson rejects a JSON null for
 * either field and clears bit 0x1 or 0x2 as each field is read. It falls back to the cached
 * default-argument constructor when either field is missing, and toJson writes label, then value.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_AdditionalQuestion_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteVisaRequirement.AdditionalQuestion.Option>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    /**
     * A single String adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<RemoteVisaRequirement.AdditionalQuestion.Option>? = null

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.AdditionalQuestion.Option").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteVisaRequirement.AdditionalQuestion.Option {
        var label: String? = null
        // Holds the value property. In the label branch, a local val value_ shadows this variable,
        // which is why the value branch names its local value__.
        var value_: String? = null
        // Only bits 0x1 and 0x2 are used, so a complete object leaves 0xfffffffc. Example: JSON
        // with just label gives 0xfffffffd, bit 0x2 stays set, and the constructor uses its
        // declared default for value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // label
                    val value_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("label", "label", reader)
                    label = value_
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // value_
                    val value__ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                    value_ = value__
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both properties were present: call the primary constructor directly.
        if (mask0 == 0xfffffffc.toInt()) {
            return RemoteVisaRequirement.AdditionalQuestion.Option(
                label = label as String,
                value = value_ as String
            )
        }

        val localConstructor: Constructor<RemoteVisaRequirement.AdditionalQuestion.Option> =
                this.constructorRef ?:
                        RemoteVisaRequirement.AdditionalQuestion.Option::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The final null fills the DefaultConstructorMarker parameter. A missing string field
        // arrives here as null, and only its set mask bit keeps it from being used.
        return localConstructor.newInstance(
            label,
            value_,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.AdditionalQuestion.Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
