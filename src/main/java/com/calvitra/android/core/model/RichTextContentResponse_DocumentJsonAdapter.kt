/*
 * Converts the top-level rich-text document, an object holding only a "blocks" array, between JSON
 * and Document. Each block is passed to the Block adapter, which in turn passes items to the Item
 * adapter, so one call here parses the whole nested tree.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.RichTextContentResponse.Block
import com.calvitra.android.core.model.RichTextContentResponse.Document
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RichTextContentResponse_DocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Document>() {

    private val options: JsonReader.Options = JsonReader.Options.of("blocks")

    private val blocksAdapter: JsonAdapter<List<Block>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Block::class.java
        ),
        emptySet(),
        "blocks"
    )

    override fun fromJson(reader: JsonReader): Document {
        reader.beginObject()

        // Stays null when "blocks" is absent; a repeated "blocks" key keeps only the last array.
        var blocks: List<Block>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blocks = blocksAdapter.fromJson(reader)
                -1 -> {
                    // Any other top-level key is skipped with its entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Document(blocks = blocks)
    }

    override fun toJson(writer: JsonWriter, value_: Document?) {
        // A null Document throws; nullable callers need nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("blocks")
        blocksAdapter.toJson(writer, value_.blocks)

        writer.endObject()
    }

    override fun toString(): String {
        // 54 is the exact length: 20 plus 2 parentheses plus 32 for
        // RichTextContentResponse.Document.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter").append('(')
        sb.append("RichTextContentResponse.Document")
        sb.append(')')
        return sb.toString()
    }
}
