/*
 * Converts ExpressCallbackResponse to and from JSON, where both message and next_call_scheduled_at
 * are optional. fromJson records in a bit mask which keys it saw. When it saw both, it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor by reflection,
 * so absent parameters take their declared defaults. The reflected constructor is looked up once
 * and cached in constructorRef.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExpressCallbackResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressCallbackResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "next_call_scheduled_at")

  private val messageAdapter: JsonAdapter<ExpressCallbackResponse.Message> =
      moshi.adapter(ExpressCallbackResponse.Message::class.java, emptySet(), "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "next_call_scheduled_at")

  /**
   * Volatile, so a constructor resolved on one thread is visible to the others; if two threads
   * race, each may look it up, and both get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ExpressCallbackResponse>? = null

  public override fun fromJson(reader: JsonReader): ExpressCallbackResponse {
    var message: ExpressCallbackResponse.Message? = null
    var nextCallScheduledAt: String? = null
    // Starts with every bit set: bit 0 stands for message and bit 1 for next_call_scheduled_at,
    // and a bit still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          message = this.messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextCallScheduledAt = this.stringAdapter.fromJson(reader)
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
    // Seeing both keys clears bits 0 and 1 and leaves 0xfffffffc; seeing only message leaves
    // 0xfffffffe, so bit 1 tells the defaults constructor to supply the default for
    // next_call_scheduled_at.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpressCallbackResponse(
          message = message,
          next_call_scheduled_at = nextCallScheduledAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for defaulted arguments
      val localConstructor: Constructor<ExpressCallbackResponse> = this.constructorRef ?:
          ExpressCallbackResponse::class.java.getDeclaredConstructor(
              ExpressCallbackResponse.Message::class.java, String::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          message, // param 0
          nextCallScheduledAt, // param 1
          mask0, // mask
          null // marker
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ExpressCallbackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.messageAdapter.toJson(writer, value_.message)
    writer.name("next_call_scheduled_at")
    this.stringAdapter.toJson(writer, value_.next_call_scheduled_at)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(ExpressCallbackResponse)") }
}
