/*
 * Converts VisaRequirement.AdditionalFee to and from a JSON object with the keys amount, currency,
 * key and label, using adapters obtained from Moshi for the float and string values. While
 * reading, fromJson records in a bit mask which keys it saw. If any key is missing, it builds the
 * object through Kotlin's default-arguments constructor so that declared defaults fill the gaps,
 * and it looks that constructor up once and caches it. For a non-null value, toJson writes all
 * four keys.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisaRequirement_AdditionalFeeJsonAdapter(moshi: Moshi) : JsonAdapter<VisaRequirement.AdditionalFee>() {
  /**
   * selectName returns the position in this list, 0 to 3, and each position owns one mask bit:
   * 0x1, 0x2, 0x4 and 0x8 in that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "key",
      "label")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  @Volatile
  private var constructorRef: Constructor<VisaRequirement.AdditionalFee>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.AdditionalFee").append(')') }

  override fun fromJson(reader: JsonReader): VisaRequirement.AdditionalFee {
    // amount starts at 0f rather than null so the reflective call can pass it to the primitive
    // float parameter even when the key is absent. maskBits starts with every bit set, meaning
    // every parameter uses its default until its key is read.
    var amount: Float? = 0f
    var maskBits = -1
    var currency: String? = null
    var key: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // amount__ binding
          amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          maskBits = maskBits and 0x1.inv()
        }
        1 -> {
          // currency__ binding
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          maskBits = maskBits and 0x2.inv()
        }
        2 -> {
          // key__ binding
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          maskBits = maskBits and 0x4.inv()
        }
        3 -> {
          // label__ binding
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          maskBits = maskBits and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, so all four keys were read and the plain
    // constructor applies. JSON with only amount and key leaves the mask at -6, with bits 0x2 and
    // 0x8 still set, so currency and label take their defaults.
    if (maskBits == -16) {
      return VisaRequirement.AdditionalFee(
        amount!!,
        currency!!,
        key!!,
        label!!
      )
    }
    // The trailing Int is the mask and the marker type selects Kotlin's default-arguments
    // constructor. The lookup is stored in the volatile field, and concurrent first calls may each
    // look it up before one of them stores it.
    val localConstructor: Constructor<VisaRequirement.AdditionalFee> =
        this.constructorRef ?:
        VisaRequirement.AdditionalFee::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        amount,// amount__
        currency,// currency__
        key,// key__
        label,// label__
        maskBits,// mask0
        null// DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.AdditionalFee?) {
    // A null value is rejected here; callers that need to write JSON null must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
