/*
 * Converts the device-wrapping request body to and from a JSON object with a single "device" key.
 * Reading walks every name in the object, hands the matching value to the Device adapter obtained
 * from Moshi, and skips unknown keys. Writing emits the same key through that Device adapter.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerIORequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerIORequestBody>() {
  /**
   * selectName returns 0 for "device" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device")

  private val deviceAdapter: JsonAdapter<CustomerIORequestBody.Device> =
      moshi.adapter(CustomerIORequestBody.Device::class.java, emptySet(), "device")

  override fun toString(): String =
      buildString(43) { append("GeneratedJsonAdapter(CustomerIORequestBody)") }

  override fun fromJson(reader: JsonReader): CustomerIORequestBody {
    var device: CustomerIORequestBody.Device? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> device = deviceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("device", "device", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "device" key leaves the variable null and throws here. An explicit JSON null
    // throws earlier, at the unexpectedNull check.
    return CustomerIORequestBody(
          device = device ?: throw Util.missingProperty("device", "device", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerIORequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
