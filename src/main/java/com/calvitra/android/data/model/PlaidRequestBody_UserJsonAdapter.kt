/*
 * Converts the one-field user object {"client_user_id": ...} to and from PlaidRequestBody.User, in
 * the same read-then-verify way as the other adapters. The value is collected while walking the
 * keys, extra keys are skipped, and the object is built only after client_user_id has been seen.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidRequestBody_UserJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidRequestBody.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client_user_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientUserId")

    override fun fromJson(reader: JsonReader): PlaidRequestBody.User {
        var clientUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    clientUserId = this.stringAdapter.fromJson(reader)
                    if (clientUserId == null) throw Util.unexpectedNull("clientUserId", "client_user_id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so an object such as {"other":1} is read in full
        // and then fails with client_user_id missing.
        clientUserId?.also { safeA ->
            return PlaidRequestBody.User(safeA)
        }
        throw Util.missingProperty("clientUserId", "client_user_id", reader)
    }

    override fun toJson(writer: JsonWriter, value_: PlaidRequestBody.User?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("client_user_id")
        this.stringAdapter.toJson(writer, value_.clientUserId)
        writer.endObject()
    }

    /**
     * 43 matches the result: 21 prefix characters, 21 for the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("PlaidRequestBody.User").append(')') }
}
