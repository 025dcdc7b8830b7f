/*
 * Reads and writes DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue as a JSON object
 * of seven string keys, using one shared string adapter. fromJson collects each key into a local
 * variable and skips unknown keys. It builds the value only when all seven keys were seen with
 * non-null strings. toJson writes all seven keys back in the order of the name table.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.JsonUtil

class DocumentOcrResponse_Result_Detail_FieldsExtracted_AddressValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue>() {
  /**
   * The positions in this list are the indexes that fromJson switches on: value is 0 and zipCode
   * is 6, so the order must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "houseNumber",
      "additionalInfo", "province", "district", "street", "zipCode")

  /**
   * This adapter is shared by all seven keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * The capacity of 84 is the length of the appended text: 21 characters for the prefix, 62 for
   * the type path, and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue)")
  }

  override
      fun fromJson(reader: JsonReader): DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue
      {
    // Null means the key has not been read yet. If a key repeats, the last string is kept.
    var value: String? = null
    var houseNumber: String? = null
    var additionalInfo: String? = null
    var province: String? = null
    var district: String? = null
    var street: String? = null
    var zipCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means no key in options matched.
      when (reader.selectName(options)) {
        0 -> {
          // Errors for this key name the property value__ and the JSON key value, both in this
          // null check and in the missing-property check below.
          value = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          houseNumber = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("houseNumber", "houseNumber", reader)
        }
        2 -> {
          additionalInfo = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("additionalInfo", "additionalInfo", reader)
        }
        3 -> {
          province = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("province", "province", reader)
        }
        4 -> {
          district = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("district", "district", reader)
        }
        5 -> {
          street = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("street", "street", reader)
        }
        6 -> {
          zipCode = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("zipCode", "zipCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed because an unmatched name stays unread after selectName returns -1.
          // skipValue then drops its value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, leaving the caller's reader just after this object.
    reader.endObject()
    // An empty string passes these checks, and only an absent key fails. For example, an address
    // object without zipCode throws missingProperty for zipCode.
    return DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue(
        value = value ?: throw JsonUtil.missingProperty("value__", "value", reader),
        houseNumber = houseNumber ?: throw JsonUtil.missingProperty("houseNumber", "houseNumber",
            reader),
        additionalInfo = additionalInfo ?: throw JsonUtil.missingProperty("additionalInfo",
            "additionalInfo", reader),
        province = province ?: throw JsonUtil.missingProperty("province", "province", reader),
        district = district ?: throw JsonUtil.missingProperty("district", "district", reader),
        street = street ?: throw JsonUtil.missingProperty("street", "street", reader),
        zipCode = zipCode ?: throw JsonUtil.missingProperty("zipCode", "zipCode", reader),
    )
  }

  override
      fun toJson(writer: JsonWriter, value: DocumentOcrResponse.Result.Detail.FieldsExtracted.AddressValue?) {
    // Null is refused; callers must wrap the adapter with nullSafe to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Every key is written, even when its string is empty.
    stringAdapter.toJson(writer, value.value)
    writer.name("houseNumber")
    stringAdapter.toJson(writer, value.houseNumber)
    writer.name("additionalInfo")
    stringAdapter.toJson(writer, value.additionalInfo)
    writer.name("province")
    stringAdapter.toJson(writer, value.province)
    writer.name("district")
    stringAdapter.toJson(writer, value.district)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.endObject()
  }
}
