/*
 * Reads and writes the OCR result object by mapping five JSON keys onto OcrResult's string
 * properties through one shared String adapter. fromJson walks the object once, matches each key
 * by its position in options and builds the result at the end, so any missing key stays null.
 * toJson writes all five keys in a fixed order, whatever their values.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CyvaTecResponse_OcrResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyvaTecResponse.OcrResult>() {
  /**
   * This order sets the indices used in fromJson, from 0 for document_type up to 4 for visa_type;
   * for example, the key country selects 2 and fills countryCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("document_type",
      "expiry_date", "country", "name", "visa_type")

  /**
   * One adapter serves all five fields because each of them is a nullable String.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "documentType")

  public override fun fromJson(reader: JsonReader): CyvaTecResponse.OcrResult {
    var documentType: String? = null
    var expiryDate: String? = null
    var countryCode: String? = null
    var name: String? = null
    var visaType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null sets the field to
      // null.
      when (reader.selectName(options)) {
        0 -> documentType = stringAdapter.fromJson(reader)
        1 -> expiryDate = stringAdapter.fromJson(reader)
        2 -> countryCode = stringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        4 -> visaType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs the reader to be past the last value, which the loop ensures by reading or
    // skipping every entry.
    reader.endObject()
    return CyvaTecResponse.OcrResult(
        documentType = documentType,
        expiryDate = expiryDate,
        countryCode = countryCode,
        name = name,
        visaType = visaType
    )
  }

  public override fun toJson(writer: JsonWriter, value: CyvaTecResponse.OcrResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document_type")
    stringAdapter.toJson(writer, value.documentType)
    writer.name("expiry_date")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.name("country")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("visa_type")
    stringAdapter.toJson(writer, value.visaType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CyvaTecResponse.OcrResult").append(')') }
}
