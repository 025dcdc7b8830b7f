/*
 * Decodes and encodes ReferralInfoResponse.ReferralCountry.ActiveInvite, the object found under a
 * ReferralCountry's activeInvite key. Its seven keys split into the required id, used, accepted
 * and referee and the optional usedAt, acceptedAt and link. The referee object goes to the Referee
 * adapter from Moshi, so decoding an invite also decodes and checks its referee. Values land in
 * local variables during the key loop, and required ones are checked only after endObject.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ReferralInfoResponse_ReferralCountry_ActiveInviteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralInfoResponse.ReferralCountry.ActiveInvite>() {
  /**
   * These positions match the when branches in fromJson, from 0 for id through 6 for referee.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "used", "usedAt", "accepted",
      "acceptedAt", "link", "referee")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isUsed")

  /**
   * One nullable String adapter covers usedAt, acceptedAt and link, just as the Boolean adapter
   * above covers both used and accepted.
   */
  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "usedAt")

  private val refereeAdapter: JsonAdapter<ReferralInfoResponse.Referee> =
      moshi.adapter(ReferralInfoResponse.Referee::class.java, emptySet(), "referee")

  /**
   * Capacity 71 is 21 for the prefix, plus 49 for the nested type name, plus 1.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(")
      append("ReferralInfoResponse.ReferralCountry.ActiveInvite")
      append(')')
  }

  public override
      fun fromJson(reader: JsonReader): ReferralInfoResponse.ReferralCountry.ActiveInvite {
    var id: String? = null
    var isUsed: Boolean? = null
    var usedAt: String? = null
    var isAccepted: Boolean? = null
    var acceptedAt: String? = null
    var link: String? = null
    var referee: ReferralInfoResponse.Referee? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> isUsed = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isUsed", "used", reader)
        // usedAt, acceptedAt and link may be null or absent without failing, and nothing here ties
        // usedAt to used or acceptedAt to accepted.
        2 -> usedAt = stringNullableAdapter.fromJson(reader)
        3 -> isAccepted = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isAccepted", "accepted", reader)
        4 -> acceptedAt = stringNullableAdapter.fromJson(reader)
        5 -> link = stringNullableAdapter.fromJson(reader)
        // A referee that is present but fails its own checks, such as one lacking phone, makes the
        // Referee adapter throw and aborts this invite as well.
        6 -> referee = refereeAdapter.fromJson(reader) ?:
            throw unexpectedNull("referee", "referee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an invite with used set to false, no usedAt and a complete referee decodes with
    // usedAt null, while dropping the referee key instead throws missingProperty for referee.
    return ReferralInfoResponse.ReferralCountry.ActiveInvite(
        id = id ?: throw missingProperty("id", "id", reader),
        isUsed = isUsed ?: throw missingProperty("isUsed", "used", reader),
        usedAt = usedAt,
        isAccepted = isAccepted ?: throw missingProperty("isAccepted", "accepted", reader),
        acceptedAt = acceptedAt,
        link = link,
        referee = referee ?: throw missingProperty("referee", "referee", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: ReferralInfoResponse.ReferralCountry.ActiveInvite?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("used")
    booleanAdapter.toJson(writer, value.isUsed)
    writer.name("usedAt")
    stringNullableAdapter.toJson(writer, value.usedAt)
    writer.name("accepted")
    booleanAdapter.toJson(writer, value.isAccepted)
    writer.name("acceptedAt")
    stringNullableAdapter.toJson(writer, value.acceptedAt)
    writer.name("link")
    stringNullableAdapter.toJson(writer, value.link)
    writer.name("referee")
    refereeAdapter.toJson(writer, value.referee)
    writer.endObject()
  }
}
