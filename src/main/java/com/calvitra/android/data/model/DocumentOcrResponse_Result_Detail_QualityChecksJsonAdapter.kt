/*
 * Decodes and encodes a group of five image-quality results, each a nested FieldValue object. Key
 * matching goes through `options` indices, and each value is handed to the FieldValue adapter
 * obtained from Moshi. All five keys are required and non-null, and unknown keys are skipped.
 */
package com.calvitra.android.data.model

import com.calvitra.android.data.model.DocumentOcrResponse.Result.Detail.FieldValue
import com.calvitra.android.data.model.DocumentOcrResponse.Result.Detail.QualityChecks
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentOcrResponse_Result_Detail_QualityChecksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QualityChecks>() {
  /**
   * Indices 0 to 4 returned by selectName follow this order and must match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("glare", "blur", "blackAndWhite",
      "faceNotDetected", "capturedFromScreen")

  /**
   * Nested parsing is delegated to whatever adapter Moshi supplies for FieldValue, so that type's
   * JSON shape is decided there, not here.
   */
  private val fieldValueAdapter: JsonAdapter<FieldValue> =
      moshi.adapter(FieldValue::class.java, emptySet(), "glare")

  override fun toString(): String = "GeneratedJsonAdapter(DocumentOcrResponse.Result.Detail.QualityChecks)"

  /**
   * Each key may appear in any order, and a later duplicate replaces an earlier one.
   */
  override fun fromJson(reader: JsonReader): QualityChecks {
    reader.beginObject()
    var glare: FieldValue? = null
    var blur: FieldValue? = null
    var blackAndWhite: FieldValue? = null
    var faceNotDetected: FieldValue? = null
    var capturedFromScreen: FieldValue? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any check throws straight away instead of being treated as absent.
        0 -> glare = fieldValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("glare",
            "glare", reader)
        1 -> blur = fieldValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blur", "blur",
            reader)
        2 -> blackAndWhite = fieldValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blackAndWhite",
            "blackAndWhite", reader)
        3 -> faceNotDetected = fieldValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("faceNotDetected", "faceNotDetected", reader)
        4 -> capturedFromScreen = fieldValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("capturedFromScreen", "capturedFromScreen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole unknown value, even a nested object, is consumed so that parsing resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing checks are reported in declaration order, so an object with only "glare" fails on
    // "blur".
    return QualityChecks(
        glare = glare ?: throw Util.missingProperty("glare", "glare", reader),
        blur = blur ?: throw Util.missingProperty("blur", "blur", reader),
        blackAndWhite = blackAndWhite ?: throw Util.missingProperty("blackAndWhite",
            "blackAndWhite", reader),
        faceNotDetected = faceNotDetected ?: throw Util.missingProperty("faceNotDetected",
            "faceNotDetected", reader),
        capturedFromScreen = capturedFromScreen ?:
            throw Util.missingProperty("capturedFromScreen", "capturedFromScreen", reader)
    )
  }

  /**
   * Output order is fixed and includes every check, each written by the FieldValue adapter.
   */
  override fun toJson(writer: JsonWriter, value_: QualityChecks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("glare")
    fieldValueAdapter.toJson(writer, value_.glare)
    writer.name("blur")
    fieldValueAdapter.toJson(writer, value_.blur)
    writer.name("blackAndWhite")
    fieldValueAdapter.toJson(writer, value_.blackAndWhite)
    writer.name("faceNotDetected")
    fieldValueAdapter.toJson(writer, value_.faceNotDetected)
    writer.name("capturedFromScreen")
    fieldValueAdapter.toJson(writer, value_.capturedFromScreen)
    writer.endObject()
  }
}
