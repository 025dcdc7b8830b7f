/*
 * Converts the JSON form of a pickup store to and from PhotoPickupStoresResponse.StoreResponse
 * through Moshi; the JSON is an object with four string fields. Reading walks the object's keys
 * and puts each value into a nullable local, then builds the object only after every field has
 * been seen. Writing emits the same four keys in a fixed order. Both directions share one String
 * adapter, and the JSON key "stadd" maps to the storeAddress property.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoPickupStoresResponse_StoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoPickupStoresResponse.StoreResponse>() {
    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson: 0 is "stadd" and 3 is "storeTimes".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stadd", "storeCloseTime", "storeOpenTime", "storeTimes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeAddress")

    /**
     * A key that appears twice keeps its last value, so {"stadd":"A","stadd":"B",...} yields
     * storeAddress "B". An explicit JSON null throws at that key, while an absent key is reported
     * only after the object ends.
     */
    override fun fromJson(reader: JsonReader): PhotoPickupStoresResponse.StoreResponse {
        var stadd: String? = null
        var closeTime: String? = null
        var openTime: String? = null
        var storeTimes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    stadd = this.stringAdapter.fromJson(reader)
                    if (stadd == null) throw Util.unexpectedNull("storeAddress", "stadd", reader)
                }
                1 -> {
                    closeTime = this.stringAdapter.fromJson(reader)
                    if (closeTime == null) throw Util.unexpectedNull("storeCloseTime", "storeCloseTime", reader)
                }
                2 -> {
                    openTime = this.stringAdapter.fromJson(reader)
                    if (openTime == null) throw Util.unexpectedNull("storeOpenTime", "storeOpenTime", reader)
                }
                3 -> {
                    storeTimes = this.stringAdapter.fromJson(reader)
                    if (storeTimes == null) throw Util.unexpectedNull("storeTimes", "storeTimes", reader)
                }
                -1 -> {
                    // When selectName returns -1 it has consumed no name, so the unknown key and
                    // then its value are skipped here, and extra fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in constructor order, so the first missing one is reported: with both
        // storeOpenTime and storeTimes absent, the error names storeOpenTime.
        val storeAddressValue = stadd
        if (storeAddressValue != null) {
            val storeCloseTimeValue = closeTime
            if (storeCloseTimeValue != null) {
                val storeOpenTimeValue = openTime
                if (storeOpenTimeValue != null) {
                    val storeTimesValue = storeTimes
                    if (storeTimesValue != null) {
                        return PhotoPickupStoresResponse.StoreResponse(storeAddressValue, storeCloseTimeValue, storeOpenTimeValue, storeTimesValue)
                    }
                    throw Util.missingProperty("storeTimes", "storeTimes", reader)
                }
                throw Util.missingProperty("storeOpenTime", "storeOpenTime", reader)
            }
            throw Util.missingProperty("storeCloseTime", "storeCloseTime", reader)
        }
        throw Util.missingProperty("storeAddress", "stadd", reader)
    }

    override fun toJson(writer: JsonWriter, value_: PhotoPickupStoresResponse.StoreResponse?) {
        // Null is refused rather than written as JSON null, and callers that need null must use
        // the nullSafe wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("stadd")
        this.stringAdapter.toJson(writer, value_.storeAddress)
        writer.name("storeCloseTime")
        this.stringAdapter.toJson(writer, value_.storeCloseTime)
        writer.name("storeOpenTime")
        this.stringAdapter.toJson(writer, value_.storeOpenTime)
        writer.name("storeTimes")
        this.stringAdapter.toJson(writer, value_.storeTimes)
        writer.endObject()
    }

    /**
     * 61 is the exact length of the result: 21 for the prefix, 39 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(").append("PhotoPickupStoresResponse.StoreResponse").append(')') }
}
