/*
 * Reads and writes ReferralInfoResponse as an object whose referrals key holds an array, passing
 * each element to the List<ReferralCountry> adapter obtained from Moshi, which in turn uses the
 * ReferralCountry adapter. Unknown keys are skipped, a missing or null referrals key fails
 * decoding, and an empty array yields an empty list.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.ReferralInfoResponse.ReferralCountry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ReferralInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referrals")

  /**
   * The List<ReferralCountry> type is built at runtime because a Java class literal cannot carry
   * type arguments; the last argument labels the property in error messages.
   */
  private val listOfReferralCountryAdapter: JsonAdapter<List<ReferralCountry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReferralCountry::class.java), emptySet(), "referralCountries")

  /**
   * Capacity 42 is 21 for the prefix, plus 20 for the type name, plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("ReferralInfoResponse")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): ReferralInfoResponse {
    var referralCountries: List<ReferralCountry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referralCountries = listOfReferralCountryAdapter.fromJson(reader) ?:
            throw unexpectedNull("referralCountries", "referrals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Decoding fails here if referrals never appeared, even when the object was otherwise well
    // formed.
    return ReferralInfoResponse(
        referralCountries = referralCountries ?: throw
            missingProperty("referralCountries", "referrals", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReferralInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referrals")
    listOfReferralCountryAdapter.toJson(writer, value.referralCountries)
    writer.endObject()
  }
}
