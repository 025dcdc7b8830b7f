/*
 * Reads and writes the top-level request body by handing each of its four objects to the adapter
 * Moshi supplies for that nested type. fromJson collects the objects into local nullables in any
 * key order and builds the body only after the closing brace, so a missing object is reported once
 * the whole object has been read. toJson writes all four keys in a fixed order. The nested
 * adapters are looked up once in the constructor and reused on every call.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.VisaEtaRequestBody.Afc
import com.calvitra.android.core.model.VisaEtaRequestBody.Travel
import com.calvitra.android.core.model.VisaEtaRequestBody.User
import com.calvitra.android.core.model.VisaEtaRequestBody.Visa
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VisaEtaRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisaEtaRequestBody>() {
  /**
   * selectName returns the index of the matched name in this list, so the when branches 0 to 3
   * below must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visa", "user", "travel", "afc")

  private val visaAdapter: JsonAdapter<Visa> = moshi.adapter(Visa::class.java, emptySet(), "visa")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val travelAdapter: JsonAdapter<Travel> =
    moshi.adapter(Travel::class.java, emptySet(), "travel")

  private val afcAdapter: JsonAdapter<Afc> = moshi.adapter(Afc::class.java, emptySet(), "afc")

  public override fun fromJson(reader: JsonReader): VisaEtaRequestBody {
    var visa: Visa? = null
    var user: User? = null
    var travel: Travel? = null
    var afc: Afc? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required object fails here at once, and a repeated key
        // overwrites the earlier value.
        0 -> visa = visaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visa", "visa", reader)
        1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        2 -> travel = travelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travel", "travel", reader)
        3 -> afc = afcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("afc", "afc", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any object that never appeared fails here; for example, a body with only visa and user fails
    // on travel.
    return VisaEtaRequestBody(
        visa = visa ?: throw Util.missingProperty("visa", "visa", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        travel = travel ?: throw Util.missingProperty("travel", "travel", reader),
        afc = afc ?: throw Util.missingProperty("afc", "afc", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: VisaEtaRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("visa")
    visaAdapter.toJson(writer, value.visa)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("travel")
    travelAdapter.toJson(writer, value.travel)
    writer.name("afc")
    afcAdapter.toJson(writer, value.afc)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length: a 21-character prefix, 18 characters of type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VisaEtaRequestBody").append(')')
  }
}
