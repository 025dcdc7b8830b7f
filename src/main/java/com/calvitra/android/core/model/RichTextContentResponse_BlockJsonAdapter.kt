/*
 * Converts a content block, a type string plus a list of Item, between JSON and Block. Each item
 * is handed to the Item adapter obtained from Moshi, so this adapter never reads item fields
 * itself.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.RichTextContentResponse.Block
import com.calvitra.android.core.model.RichTextContentResponse.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RichTextContentResponse_BlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Block>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "items"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * The parameterized List<Item> type makes Moshi build a list adapter that decodes each element
     * with the Item adapter.
     */
    private val itemsAdapter: JsonAdapter<List<Item>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Item::class.java
        ),
        emptySet(),
        "items"
    )

    override fun fromJson(reader: JsonReader): Block {
        reader.beginObject()

        // Both fields start null; a missing "items" key gives a null list, not an empty one.
        var type: String? = null
        var items: List<Item>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Block(
            type = type,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: Block?) {
        // A null Block throws; nullable callers need nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length of GeneratedJsonAdapter(RichTextContentResponse.Block).
        val sb = StringBuilder(51)
        sb.append("GeneratedJsonAdapter").append('(')
        sb.append("RichTextContentResponse.Block")
        sb.append(')')
        return sb.toString()
    }
}
