/*
 * Converts an Item, a question string paired with a RichContent answer, between JSON and Item. The
 * answer object is delegated to the RichContent adapter, so its nested nodes are parsed there.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.RichTextContentResponse.Item
import com.calvitra.android.core.model.RichTextContentResponse.RichContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RichTextContentResponse_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {

    /**
     * Index 0 is "question" and index 1 is "answer", matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "question"
    )

    /**
     * The answer is a whole RichContent tree, not text; the "answer" argument only labels errors.
     */
    private val contentAdapter: JsonAdapter<RichContent?> = moshi.adapter(
        RichContent::class.java, emptySet(), "answer"
    )

    override fun fromJson(reader: JsonReader): Item {
        reader.beginObject()

        // Either field stays null when its key is missing.
        var question: String? = null
        var answer: RichContent? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = stringAdapter.fromJson(reader)
                1 -> answer = contentAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted keys are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Positional arguments: question first, then answer.
        return Item(question, answer)
    }

    override fun toJson(writer: JsonWriter, value_: Item?) {
        // A null Item throws; nullable callers need nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("question")
        stringAdapter.toJson(writer, value_.question)

        writer.name("answer")
        contentAdapter.toJson(writer, value_.answer)

        writer.endObject()
    }

    override fun toString(): String {
        // 50 is the exact length of GeneratedJsonAdapter(RichTextContentResponse.Item).
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter").append('(')
        sb.append("RichTextContentResponse.Item")
        sb.append(')')
        return sb.toString()
    }
}
