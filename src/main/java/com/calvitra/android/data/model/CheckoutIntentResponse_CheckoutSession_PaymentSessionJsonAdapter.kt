/*
 * Converts a checkout payment session between JSON and the PaymentSession model with Moshi:
 * fromJson walks the object's keys once, collecting each known field into a local variable, then
 * builds the model, and toJson writes the same six keys back in a fixed order. The field adapters
 * are resolved from the supplied Moshi instance once, at construction, and reused on every call.
 * Only id is mandatory; every other field may be absent or null.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

class CheckoutIntentResponse_CheckoutSession_PaymentSessionJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutIntentResponse.CheckoutSession.PaymentSession>() {
  /**
   * The position of each key here sets the index selectName returns, so the when branches 0 to 5
   * must stay aligned with this list; note that the JSON key customer maps to the customerId
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "currency",
      "client_secret", "customer", "sdkPayload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
      moshi.adapter(JSONObject::class.java, emptySet(), "sdkPayload")

  /**
   * The capacity 75 is the exact length of the result: 21 characters for the prefix, 53 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("CheckoutIntentResponse.CheckoutSession.PaymentSession")
      append(')') }

  override fun fromJson(reader: JsonReader): CheckoutIntentResponse.CheckoutSession.PaymentSession {
    var id: String? = null
    var amount: Float? = null
    var currency: String? = null
    var clientSecret: String? = null
    var customer: String? = null
    var sdkPayload: JSONObject? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here, while an absent id is caught later by
        // missingProperty; a repeated key simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = nullableFloatAdapter.fromJson(reader)
        2 -> currency = nullableStringAdapter.fromJson(reader)
        3 -> clientSecret = nullableStringAdapter.fromJson(reader)
        4 -> customer = nullableStringAdapter.fromJson(reader)
        5 -> sdkPayload = nullableJSONObjectAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutIntentResponse.CheckoutSession.PaymentSession(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount,
        currency = currency,
        clientSecret = clientSecret,
        customerId = customer,
        sdkPayload = sdkPayload
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutIntentResponse.CheckoutSession.PaymentSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("client_secret")
    nullableStringAdapter.toJson(writer, value_.clientSecret)
    writer.name("customer")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("sdkPayload")
    nullableJSONObjectAdapter.toJson(writer, value_.sdkPayload)
    writer.endObject()
  }
}
