/*
 * Decodes and encodes ReferralInfoResponse.Referee, using one nullable string adapter for id and
 * lastName and one non-null string adapter for firstName and phone. fromJson collects each key
 * into a local nullable variable and checks the required ones only after endObject, so key order
 * in the input does not matter. toJson writes all four keys in a fixed order.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ReferralInfoResponse_RefereeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralInfoResponse.Referee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
      "phone")

  /**
   * Both string adapters come from the same Moshi lookup; only their declared nullability differs,
   * and fromJson adds the null checks for the required fields.
   */
  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Capacity 50 is 21 for the prefix, plus 28 for ReferralInfoResponse.Referee, plus 1.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(")
      append("ReferralInfoResponse.Referee")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): ReferralInfoResponse.Referee {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or absent id just leaves the variable null, as does lastName below, whereas
        // firstName and phone throw unexpectedNull on an explicit JSON null.
        0 -> id = stringNullableAdapter.fromJson(reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("firstName", "firstName", reader)
        2 -> lastName = stringNullableAdapter.fromJson(reader)
        3 -> phone = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("phone", "phone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"firstName": "A"}, the missing phone raises missingProperty here, after the
    // whole object has been consumed.
    return ReferralInfoResponse.Referee(
        id = id,
        firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
        lastName = lastName,
        phone = phone ?: throw missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReferralInfoResponse.Referee?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringNullableAdapter.toJson(writer, value.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringNullableAdapter.toJson(writer, value.lastName)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
