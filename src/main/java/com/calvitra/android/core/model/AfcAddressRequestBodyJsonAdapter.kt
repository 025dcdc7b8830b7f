/*
 * Reads and writes AfcAddressRequestBody as a JSON object with the single key "address", passing
 * the nested object to the Address adapter that Moshi supplies.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.AfcAddressRequestBody.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AfcAddressRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AfcAddressRequestBody>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AfcAddressRequestBody)"

  /**
   * Options pre-encodes the key so that selectName returns 0 for "address" and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  public override fun fromJson(reader: JsonReader): AfcAddressRequestBody {
    var address: Address? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "address" key overwrites the earlier value, so the last one wins.
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, while an explicit null has already
    // thrown unexpectedNull inside the loop.
    return AfcAddressRequestBody(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AfcAddressRequestBody?) {
    // toJson rejects a null value rather than writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
