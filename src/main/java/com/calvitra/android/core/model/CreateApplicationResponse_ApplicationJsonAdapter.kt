/*
 * Maps the nested Application object, whose only JSON name is bouncerRequirement, to and from
 * Application's bouncerConfig property. Reading and writing the RemoteVisaRequirement value itself
 * is left to the adapter Moshi provides for that type.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.CreateApplicationResponse.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.calvitra.android.data.model.RemoteVisaRequirement

class CreateApplicationResponse_ApplicationJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<Application>() {
    /**
     * A single option, so selectName yields 0 for bouncerRequirement and -1 for every other name.
     */
    private val options: Options = Options.of("bouncerRequirement")

    /**
     * The string passed here is the Kotlin property name; the JSON name is bouncerRequirement.
     */
    private val bouncerConfigAdapter: JsonAdapter<RemoteVisaRequirement> =
            moshi.adapter<RemoteVisaRequirement>(
                    RemoteVisaRequirement::class.java,
                    emptySet(),
                    "bouncerConfig",
            )

    /**
     * Unknown names are skipped. A null value throws at once, and an object without
     * bouncerRequirement throws missingProperty after the loop.
     */
    override fun fromJson(reader: JsonReader): Application {
        var bouncerConfig: RemoteVisaRequirement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                        bouncerConfig =
                                bouncerConfigAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "bouncerConfig",
                                                "bouncerRequirement",
                                                reader,
                                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Passes bouncerConfig by position as Application's single constructor argument.
        return Application(
                bouncerConfig
                        ?: throw Util.missingProperty(
                                "bouncerConfig",
                                "bouncerRequirement",
                                reader,
                        ),
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value: Application?,
    ) {
        // Throws on null instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("bouncerRequirement")
        bouncerConfigAdapter.toJson(writer, value.bouncerConfig)
        writer.endObject()
    }

    /**
     * 59 is the exact length: 21 for "GeneratedJsonAdapter(", 37 for
     * "CreateApplicationResponse.Application" and 1 for ")".
     */
    override fun toString(): String =
            buildString(59) {
                append("GeneratedJsonAdapter(")
                append("CreateApplicationResponse.Application")
                append(')')
            }
}
