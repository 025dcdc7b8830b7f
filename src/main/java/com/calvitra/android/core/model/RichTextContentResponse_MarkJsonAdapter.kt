/*
 * Converts a Mark, a type string with optional attributes, between JSON and Mark. The attrs object
 * is delegated to the Attrs adapter, so this adapter only routes two keys and skips the rest.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.RichTextContentResponse.Attrs
import com.calvitra.android.core.model.RichTextContentResponse.Mark
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RichTextContentResponse_MarkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Mark>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "attrs")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    /**
     * attrs decoding reuses whatever Attrs adapter Moshi supplies, including its fourteen-key
     * mapping.
     */
    private val attrsAdapter: JsonAdapter<Attrs?> = moshi.adapter(
        Attrs::class.java, emptySet(), "attrs"
    )

    override fun fromJson(reader: JsonReader): Mark {
        reader.beginObject()

        // Both fields start null, so a mark without "attrs" decodes with null attrs.
        var type: String? = null
        var attrs: Attrs? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> attrs = attrsAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Mark(type, attrs)
    }

    override fun toJson(writer: JsonWriter, value_: Mark?) {
        // A null Mark throws; nullable callers need nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("attrs")
        attrsAdapter.toJson(writer, value_.attrs)

        writer.endObject()
    }

    override fun toString(): String {
        // 50 is the exact length of GeneratedJsonAdapter(RichTextContentResponse.Mark).
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter").append('(')
        sb.append("RichTextContentResponse.Mark")
        sb.append(')')
        return sb.toString()
    }
}
