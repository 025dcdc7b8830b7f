/*
 * Reads and writes the user object, in which uid, citizenship and residence are required strings
 * and pincode is optional. All three required fields share uidAdapter, since each is a non-null
 * string with no qualifiers, while pincode has its own nullable adapter. fromJson fails at once on
 * an explicit null for a required field. After the closing brace, it also fails on any required
 * field that never appeared.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.VisaEtaRequestBody.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VisaEtaRequestBody_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * This order fixes the selectName indices 0 to 3 used below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "citizenship", "residence",
      "pincode")

  private val uidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

  private val pincodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pincode")

  public override fun fromJson(reader: JsonReader): User {
    var _value_uid: String? = null
    var _value_citizenship: String? = null
    var _value_residence: String? = null
    var _value_pincode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _value_uid = uidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid",
            "uid", reader)
        // This reuses uidAdapter, which decodes any JSON string; the elvis check, not the adapter,
        // turns a null citizenship into an error naming citizenship.
        1 -> _value_citizenship = uidAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("citizenship", "citizenship", reader)
        2 -> _value_residence = uidAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("residence", "residence", reader)
        3 -> _value_pincode = pincodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"uid":"u1","citizenship":"IN"} fails here on residence, while a missing
    // pincode just leaves it null.
    return User(
        uid = _value_uid ?: throw Util.missingProperty("uid", "uid", reader),
        citizenship = _value_citizenship ?: throw Util.missingProperty("citizenship",
            "citizenship", reader),
        residence = _value_residence ?: throw Util.missingProperty("residence", "residence",
            reader),
        pincode = _value_pincode
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    uidAdapter.toJson(writer, value.uid)
    writer.name("citizenship")
    uidAdapter.toJson(writer, value.citizenship)
    writer.name("residence")
    uidAdapter.toJson(writer, value.residence)
    writer.name("pincode")
    pincodeAdapter.toJson(writer, value.pincode)
    writer.endObject()
  }

  /**
   * 45 is 21 for the prefix, 23 for VisaEtaRequestBody.User and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VisaEtaRequestBody.User").append(')') }
}
