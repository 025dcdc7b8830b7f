/*
 * Reads and writes PlaidResponse as a JSON object with the keys expiration, link_token and
 * request_id, all non-null strings handled by one shared String adapter. Reading gathers values
 * while walking the keys, skips unknown ones, and checks presence only after the object closes.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidResponse>() {
    /**
     * selectName returns indexes 0 to 2 in this order, and they must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expiration", "link_token", "request_id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "expiration")

    /**
     * An explicit null such as "link_token": null throws at that key, and a repeated key keeps its
     * final value.
     */
    override fun fromJson(reader: JsonReader): PlaidResponse {
        var expiration: String? = null
        var linkToken: String? = null
        var requestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    expiration = this.stringAdapter.fromJson(reader)
                    if (expiration == null) throw Util.unexpectedNull("expiration", "expiration", reader)
                }
                1 -> {
                    linkToken = this.stringAdapter.fromJson(reader)
                    if (linkToken == null) throw Util.unexpectedNull("linkToken", "link_token", reader)
                }
                2 -> {
                    requestId = this.stringAdapter.fromJson(reader)
                    if (requestId == null) throw Util.unexpectedNull("requestId", "request_id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in constructor order, so {"request_id":"r"} fails naming expiration,
        // the first of the two absent fields.
        expiration?.also { safeA ->
            linkToken?.also { safeB ->
                requestId?.also { safeC ->
                    return PlaidResponse(safeA, safeB, safeC)
                }
                throw Util.missingProperty("requestId", "request_id", reader)
            }
            throw Util.missingProperty("linkToken", "link_token", reader)
        }
        throw Util.missingProperty("expiration", "expiration", reader)
    }

    override fun toJson(writer: JsonWriter, value_: PlaidResponse?) {
        // Null is refused instead of being written as JSON null; callers that need that wrap the
        // adapter with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("expiration")
        this.stringAdapter.toJson(writer, value_.expiration)
        writer.name("link_token")
        this.stringAdapter.toJson(writer, value_.linkToken)
        writer.name("request_id")
        this.stringAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 for the prefix, 13 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("PlaidResponse").append(')') }
}
