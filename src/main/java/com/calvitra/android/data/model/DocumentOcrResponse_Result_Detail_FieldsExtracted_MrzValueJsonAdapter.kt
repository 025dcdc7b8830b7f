/*
 * Decodes and encodes the machine-readable-zone value object, whose seven fields are all required
 * non-null strings. fromJson walks the object's keys once, matching each against `options` by
 * index and reading it with one shared String adapter. It then builds the model, failing on the
 * first field that never appeared. toJson writes all seven keys back in the same fixed order.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.DocumentOcrResponse.Result.Detail.FieldsExtracted
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentOcrResponse_Result_Detail_FieldsExtracted_MrzValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FieldsExtracted.MrzValue>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "idNumber", "fullName",
      "dateOfBirth", "dateOfExpiry", "gender", "nationality")

  /**
   * One String adapter is looked up once and reused for all seven fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(DocumentOcrResponse.Result.Detail.FieldsExtracted.MrzValue)"

  /**
   * A repeated key overwrites the earlier value, and an explicit JSON null fails at once rather
   * than waiting for the missing-field checks.
   */
  override fun fromJson(reader: JsonReader): FieldsExtracted.MrzValue {
    reader.beginObject()
    var value_: String? = null
    var idNumber: String? = null
    var fullName: String? = null
    var dateOfBirth: String? = null
    var dateOfExpiry: String? = null
    var gender: String? = null
    var nationality: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> idNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idNumber",
            "idNumber", reader)
        2 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "fullName", reader)
        3 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
            "dateOfBirth", reader)
        4 -> dateOfExpiry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfExpiry",
            "dateOfExpiry", reader)
        5 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        6 -> nationality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationality",
            "nationality", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well keeps the reader positioned on the next name for hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in this order, so input {"value":"X"} fails on idNumber, the first absent
    // one, and the later ones are never reported.
    return FieldsExtracted.MrzValue(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        idNumber = idNumber ?: throw Util.missingProperty("idNumber", "idNumber", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
            reader),
        dateOfExpiry = dateOfExpiry ?: throw Util.missingProperty("dateOfExpiry", "dateOfExpiry",
            reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        nationality = nationality ?: throw Util.missingProperty("nationality", "nationality",
            reader)
    )
  }

  /**
   * A null model throws here unless the adapter is wrapped with nullSafe, and every field is
   * always written because none can be null.
   */
  override fun toJson(writer: JsonWriter, value_: FieldsExtracted.MrzValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("idNumber")
    stringAdapter.toJson(writer, value_.idNumber)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("dateOfExpiry")
    stringAdapter.toJson(writer, value_.dateOfExpiry)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.endObject()
  }
}
