/*
 * Converts PhotoPickupStoresResponse to and from JSON in the form of a Moshi generated adapter.
 * fromJson reads the object key by key, matches names against one fixed options table and hands
 * each value to an adapter built once from the given Moshi. toJson writes the same two keys back.
 * Both fields are required and non-null, so reading throws rather than returning a partial object.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhotoPickupStoresResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhotoPickupStoresResponse>() {
    /**
     * Index order matters: selectName returns 0 for srchSt and 1 for stores, and the when branches
     * below rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("srchSt", "stores")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    private val listOfStoreResponseAdapter: JsonAdapter<List<PhotoPickupStoresResponse.StoreResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PhotoPickupStoresResponse.StoreResponse::class.java),
            emptySet(),
            "stores"
        )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PhotoPickupStoresResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PhotoPickupStoresResponse {
        var status: String? = null
        var stores: List<PhotoPickupStoresResponse.StoreResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; a JSON
            // null for either key throws at once.
            when (reader.selectName(options)) {
                0 -> {
                    // status   (name -> srchSt)
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "srchSt", reader)
                }
                1 -> {
                    // stores   (name -> stores)
                    stores = listOfStoreResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stores", "stores", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped with their whole value, nested or not, so extra
                    // server fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so a key that never appeared throws
        // missingProperty, while an explicit null was already rejected above.
        return PhotoPickupStoresResponse(
            status = status ?: throw Util.missingProperty("status", "srchSt", reader),
            stores = stores ?: throw Util.missingProperty("stores", "stores", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhotoPickupStoresResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("srchSt")
        stringAdapter.toJson(writer, value_.status)
        writer.name("stores")
        listOfStoreResponseAdapter.toJson(writer, value_.stores)
        writer.endObject()
    }
}
