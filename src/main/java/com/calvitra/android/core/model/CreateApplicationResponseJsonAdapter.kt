/*
 * Turns a JSON object into CreateApplicationResponse and back. The nested application object goes
 * to a separate Application adapter from Moshi, and application_id is read as a string. fromJson
 * accepts the two names in any order, skips unknown ones and requires both after the object
 * closes; toJson writes them in a fixed order.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.CreateApplicationResponse.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateApplicationResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<CreateApplicationResponse>() {
    /**
     * Index 0 is application and 1 is application_id, matching the when branches below.
     */
    private val options: Options = Options.of("application", "application_id")

    private val applicationAdapter: JsonAdapter<Application> =
            moshi.adapter<Application>(Application::class.java, emptySet(), "application")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "applicationId")

    /**
     * A JSON null for either field fails immediately with unexpectedNull, whereas an absent field
     * fails only after endObject with missingProperty.
     */
    override fun fromJson(reader: JsonReader): CreateApplicationResponse {
        var application: Application? = null
        var applicationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                        application =
                                applicationAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "application",
                                                "application",
                                                reader,
                                        )
                1 ->
                        applicationId =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "applicationId",
                                                "application_id",
                                                reader,
                                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown value, nested content included, so the next hasNext
                    // check lands on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {"application_id":"a1"} reaches this point with application still null and
        // throws missingProperty, naming both the property and its JSON name.
        return CreateApplicationResponse(
                application = application
                                ?: throw Util.missingProperty("application", "application", reader),
                applicationId =
                        applicationId
                                ?: throw Util.missingProperty(
                                        "applicationId",
                                        "application_id",
                                        reader,
                                ),
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value: CreateApplicationResponse?,
    ) {
        // Refuses null input; callers that need JSON null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // application is written first through applicationAdapter, which emits the nested object,
        // then application_id as a plain string.
        writer.beginObject()
        writer.name("application")
        applicationAdapter.toJson(writer, value.application)
        writer.name("application_id")
        stringAdapter.toJson(writer, value.applicationId)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for "CreateApplicationResponse"
     * and 1 for ")".
     */
    override fun toString(): String =
            buildString(47) {
                append("GeneratedJsonAdapter(")
                append("CreateApplicationResponse")
                append(')')
            }
}
