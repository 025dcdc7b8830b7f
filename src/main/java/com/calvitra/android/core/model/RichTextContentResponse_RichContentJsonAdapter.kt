/*
 * Converts a recursive rich-text node between JSON and RichContent. A node carries a type,
 * optional attributes, a list of marks, text and child nodes. Child nodes under "content" are
 * decoded through a list adapter of RichContent, so nesting depth follows the JSON. Attributes and
 * marks are passed to their own adapters.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.RichTextContentResponse.Attrs
import com.calvitra.android.core.model.RichTextContentResponse.Mark
import com.calvitra.android.core.model.RichTextContentResponse.RichContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RichTextContentResponse_RichContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RichContent>() {

    /**
     * Index order type, attrs, marks, text, content must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "attrs", "marks",
        "text", "content"
    )

    /**
     * Used for both "type" and "text"; the "type" argument only labels errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val attrsAdapter: JsonAdapter<Attrs?> = moshi.adapter(
        Attrs::class.java, emptySet(), "attrs"
    )

    /**
     * Elements are declared nullable here, while RichContent takes List<Mark>; the cast in
     * fromJson bridges the two.
     */
    private val marksAdapter: JsonAdapter<List<Mark?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Mark::class.java
        ), emptySet(), "marks"
    )

    /**
     * The JSON key is "content"; "contents" here is only the error label and property name.
     */
    private val contentsAdapter: JsonAdapter<List<RichContent>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, RichContent::class.java
        ), emptySet(), "contents"
    )

    override fun fromJson(reader: JsonReader): RichContent {
        reader.beginObject()

        // All five fields start null, so a leaf node without "content" has null contents and a
        // container node may have null text.
        var type: String? = null
        var attrs: Attrs? = null
        var marks: List<Mark?>? = null
        var text: String? = null
        var contents: List<RichContent>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)

                1 -> attrs = attrsAdapter.fromJson(reader)

                2 -> marks = marksAdapter.fromJson(reader)

                3 -> text = stringAdapter.fromJson(reader)

                4 -> contents = contentsAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    // Unlisted keys are skipped with their full values, nested arrays included.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The cast only changes the static type because generics are erased; no element is checked
        // at runtime.
        return RichContent(type, attrs, marks as List<Mark>?, text, contents)
    }

    override fun toJson(writer: JsonWriter, value_: RichContent?) {
        // A null RichContent throws; nullable callers need nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("attrs")
        attrsAdapter.toJson(writer, value_.attrs)

        writer.name("marks")
        marksAdapter.toJson(writer, value_.marks)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        // The contents property is written back under "content", the key fromJson reads.
        writer.name("content")
        contentsAdapter.toJson(writer, value_.contents)

        writer.endObject()
    }

    override fun toString(): String {
        // 57 is the exact length: 20 plus 2 parentheses plus 35 for the type name.
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter").append('(')
        sb.append("RichTextContentResponse.RichContent")
        sb.append(')')
        return sb.toString()
    }
}
