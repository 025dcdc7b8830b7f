/*
 * Decodes and encodes ReferralInfoResponse.ReferralCountry, mapping the JSON keys id, country,
 * used, expiresAt and activeInvite to its properties. Strings and the boolean go through adapters
 * from Moshi, while activeInvite goes to the nullable ActiveInvite adapter, which also decodes the
 * invite's referee. Four of the five values are required: decoding fails on an explicit null for
 * those, and again after endObject if any was never seen.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ReferralInfoResponse_ReferralCountryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralInfoResponse.ReferralCountry>() {
  /**
   * These positions drive fromJson: 0 is id, 1 country, 2 used, 3 expiresAt and 4 activeInvite, so
   * reordering this list requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "country", "used",
      "expiresAt", "activeInvite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referralId")

  /**
   * Boolean::class.javaPrimitiveType is the primitive boolean class and is never null for Boolean,
   * so the !! cannot fail.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isUsed")

  private val nullableActiveInviteAdapter:
      JsonAdapter<ReferralInfoResponse.ReferralCountry.ActiveInvite?> =
      moshi.adapter(ReferralInfoResponse.ReferralCountry.ActiveInvite::class.java, emptySet(),
      "activeInvite")

  /**
   * Capacity 58 is 21 for the prefix, plus 36 for ReferralInfoResponse.ReferralCountry, plus 1.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("ReferralInfoResponse.ReferralCountry")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): ReferralInfoResponse.ReferralCountry {
    var referralId: String? = null
    var country: String? = null
    var isUsed: Boolean? = null
    var expiresAt: String? = null
    var activeInvite: ReferralInfoResponse.ReferralCountry.ActiveInvite? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referralId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("referralId", "id", reader)
        1 -> country = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("country", "country", reader)
        2 -> isUsed = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isUsed", "used", reader)
        3 -> expiresAt = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("expiresAt", "expiresAt", reader)
        // activeInvite alone may be null or absent, and both cases leave it null.
        4 -> activeInvite = nullableActiveInviteAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralInfoResponse.ReferralCountry(
        referralId = referralId ?: throw missingProperty("referralId", "id", reader),
        country = country ?: throw missingProperty("country", "country", reader),
        isUsed = isUsed ?: throw missingProperty("isUsed", "used", reader),
        expiresAt = expiresAt ?: throw missingProperty("expiresAt", "expiresAt", reader),
        activeInvite = activeInvite
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReferralInfoResponse.ReferralCountry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as in options, with activeInvite last even when it is
    // null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.referralId)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("used")
    booleanAdapter.toJson(writer, value.isUsed)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value.expiresAt)
    writer.name("activeInvite")
    nullableActiveInviteAdapter.toJson(writer, value.activeInvite)
    writer.endObject()
  }
}
