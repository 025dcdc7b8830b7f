/*
 * Maps a JSON object holding a can_apply boolean to PlanktonNanoResponse and back, handing the
 * boolean itself to an adapter taken from the given Moshi instance. fromJson walks every key,
 * keeps the last can_apply value seen, skips all other keys and builds the response only after the
 * object closes; toJson writes that single key.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PlanktonNanoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlanktonNanoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("can_apply")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canApply",
        )

    /**
     * The capacity 42 is the exact length: 21 characters for the prefix, 20 for the type name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("PlanktonNanoResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlanktonNanoResponse {
        var canApply: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is can_apply in options and -1 marks any key not in that table, so
            // {"can_apply": true, "x": 1} sets canApply once and skips x.
            when (reader.selectName(options)) {
                0 -> canApply =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("canApply", "can_apply", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlanktonNanoResponse(
            canApply = canApply ?: throw missingProperty("canApply", "can_apply", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlanktonNanoResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_apply")
        booleanAdapter.toJson(writer, value.canApply)
        writer.endObject()
    }
}
