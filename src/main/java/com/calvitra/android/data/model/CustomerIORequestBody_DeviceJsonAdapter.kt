/*
 * Reads and writes one device record as a JSON object with keys "id", "platform" and "last_used".
 * fromJson requires "id", while "platform" and "last_used" may be absent. A bit mask records which
 * of those two arrived, so absent ones take the data class defaults. When both arrived the
 * constructor is called directly. Otherwise Kotlin's defaults-aware constructor, which takes the
 * mask plus a marker argument, is looked up by reflection once, cached in constructorRef and
 * reused.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerIORequestBody_DeviceJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerIORequestBody.Device>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "last_used")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceFcmToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "lastUsed")

  /**
   * Volatile so a constructor cached by one thread is seen by others. Two threads racing may each
   * look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerIORequestBody.Device>? = null

  override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(CustomerIORequestBody.Device)") }

  override fun fromJson(reader: JsonReader): CustomerIORequestBody.Device {
    var deviceFcmToken: String? = null
    var platform: String? = null
    var lastUsed: Long? = 0L
    // All bits set means every defaulted parameter starts as "use the default". Reading an
    // optional key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceFcmToken = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deviceFcmToken", "id", reader)
        1 -> {
        platform = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("platform", "platform", reader)
        mask0 = mask0 and 2.inv()
      }
        2 -> {
          lastUsed = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lastUsed", "last_used", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted fields were read, so the primary constructor can be used directly
    if (mask0 == (2 or 4).inv()) {
      return CustomerIORequestBody.Device(
        deviceFcmToken = deviceFcmToken ?: throw Util.missingProperty("deviceFcmToken", "id",
            reader),
        platform = platform as String,
        lastUsed = lastUsed!!
      )
    }
    // Example: when only "id" and "platform" are present, mask0 = -1 and ~2 = -3. That is not ~6 =
    // -7, so this path runs, and the still-set 4 bit makes lastUsed take its default current time.
    val localConstructorRef = this.constructorRef
    ?: CustomerIORequestBody.Device::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
    }
    val result = localConstructorRef.newInstance(
          deviceFcmToken ?: throw Util.missingProperty("deviceFcmToken", "id", reader),
          platform,
          lastUsed,
          mask0,
          null
        )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CustomerIORequestBody.Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.deviceFcmToken)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("last_used")
    longAdapter.toJson(writer, value_.lastUsed)
    writer.endObject()
  }
}
