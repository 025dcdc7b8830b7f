/*
 * Reads and writes RemoteVisaRequirement.SupportStatus as a JSON object with the keys unsupported,
 * heading and message, using Moshi's Boolean and String adapters. fromJson records each key it
 * reads by clearing a bit in a mask. When all three keys are present it calls the plain
 * constructor; otherwise it calls a reflective constructor that takes the mask, so unread
 * parameters get their defaults. toJson writes all three keys every time.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_SupportStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.SupportStatus>() {
  /**
   * The order sets the indexes that selectName returns: 0 for unsupported, 1 for heading and 2 for
   * message. The when branches below rely on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unsupported", "heading",
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "unsupported")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  @Volatile
  private var constructorRef: Constructor<RemoteVisaRequirement.SupportStatus>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.SupportStatus").append(')') }

  override fun fromJson(reader: JsonReader): RemoteVisaRequirement.SupportStatus {
    var unsupported: Boolean? = false
    var heading: String? = null
    var message: String? = null
    // Starts with every bit set, and each key read clears its own bit; a body holding only heading
    // ends at 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with a JSON null throws instead of falling back to the default.
          unsupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unsupported",
              "unsupported", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
              "heading", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0, 1 and 2 were all cleared, so the non-null assertions below cannot
    // fail.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters present, we can just call the constructor.
      return RemoteVisaRequirement.SupportStatus(
          unsupported = unsupported!!,
          heading = heading!!,
          message = message!!
      )
    }

    // Reflectively call the synthetic defaults constructor.
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor =
          RemoteVisaRequirement.SupportStatus::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Parameters whose bits are still set take their defaults, so the placeholder false and null
    // passed for them are ignored. The last null fills the marker parameter.
    return localConstructor.newInstance(
        unsupported,
        heading,
        message,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.SupportStatus?) {
    // Null input throws, and the message points to nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unsupported")
    booleanAdapter.toJson(writer, value_.unsupported)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
