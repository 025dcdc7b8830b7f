/*
 * Reads and writes ExpressCallbackResponse.Message, whose header and body are both optional
 * strings. fromJson clears one bit of mask0 for each key it sees. With both keys present it builds
 * the message directly. Otherwise it calls the defaults constructor by reflection, cached in
 * constructorRef, and passes the mask so the missing fields get their defaults.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExpressCallbackResponse_MessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressCallbackResponse.Message>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  @Volatile
  private var constructorRef: Constructor<ExpressCallbackResponse.Message>? = null

  public override fun fromJson(reader: JsonReader): ExpressCallbackResponse.Message {
    var header: String? = null
    var body: String? = null
    // Bit 0 tracks header and bit 1 tracks body, and a bit still set at the end marks a parameter
    // to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so header counts as given and is set to
          // null rather than defaulted.
          header = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          body = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"body":"x"} leaves mask0 at 0xfffffffe, so the reflective path runs with header
    // defaulted.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpressCallbackResponse.Message(
          header = header,
          body = body
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for defaulted arguments
      val localConstructor: Constructor<ExpressCallbackResponse.Message> = this.constructorRef ?:
          ExpressCallbackResponse.Message::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          header, // param 0
          body, // param 1
          mask0, // mask
          null // marker
      )
    }
  }

  /**
   * A null message argument throws, so nullable values need this adapter wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ExpressCallbackResponse.Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    this.stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    this.stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(ExpressCallbackResponse.Message)") }
}
