/*
 * Converts RemoteVisaRequirement.VisaFee to and from a JSON object with an amount number and a
 * currency string. fromJson uses the same mask scheme as the support status adapter, with two bits
 * instead of three, and toJson writes both keys each time.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteVisaRequirement_VisaFeeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.VisaFee>() {
  /**
   * Index 0 is amount and index 1 is currency in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  @Volatile
  private var constructorRef: Constructor<RemoteVisaRequirement.VisaFee>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.VisaFee").append(')') }

  override fun fromJson(reader: JsonReader): RemoteVisaRequirement.VisaFee {
    // The 0.0f start value only reaches the reflective constructor, which ignores it while bit 0
    // is still set.
    var amount: Float? = 0.0f
    var currency: String? = null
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
          // Any non-null number is read as a Float; a JSON null throws.
          amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. With only currency present, mask0 is 0xfffffffd, so
    // the reflective path runs and amount takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters present, we can just call the constructor.
      return RemoteVisaRequirement.VisaFee(
          amount = amount!!,
          currency = currency!!
      )
    }

    // Reflectively call the synthetic defaults constructor.
    var localConstructor = constructorRef
    // The reflection lookup runs once per adapter instance and is kept in constructorRef.
    if (localConstructor == null) {
      localConstructor =
          RemoteVisaRequirement.VisaFee::class.java.getDeclaredConstructor(Float::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        amount,
        currency,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.VisaFee?) {
    // Writing null requires the adapter to be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
