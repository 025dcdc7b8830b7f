/*
 * Reads and writes one detail entry of the OCR result: an ID type string, an extracted-fields
 * object, a cropped-image URL string and a quality-checks object. Reading fills four nullable
 * locals as matching keys appear, in any order. The Detail is built only once the object closes,
 * so every key must be present and non-null or a Moshi data error is thrown. Writing emits the
 * four keys in fixed order and delegates the nested objects to their own adapters.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentOcrResponse_Result_DetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentOcrResponse.Result.Detail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idType", "fieldsExtracted",
      "croppedImageUrl", "qualityChecks")

  /**
   * One String adapter serves both "idType" and "croppedImageUrl".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idType")

  private val fieldsExtractedAdapter:
      JsonAdapter<DocumentOcrResponse.Result.Detail.FieldsExtracted> =
      moshi.adapter(DocumentOcrResponse.Result.Detail.FieldsExtracted::class.java, emptySet(),
      "fieldsExtracted")

  /**
   * The adapter type allows null, yet fromJson throws on a JSON null for "qualityChecks" through
   * unexpectedNull, and an absent key throws too. On read the field therefore behaves as required.
   */
  private val qualityChecksAdapter:
      JsonAdapter<DocumentOcrResponse.Result.Detail.QualityChecks?> =
      moshi.adapter(DocumentOcrResponse.Result.Detail.QualityChecks::class.java, emptySet(),
      "qualityChecks")

  override fun toString(): String =
      buildString(55) { append("GeneratedJsonAdapter(DocumentOcrResponse.Result.Detail)") }

  override fun fromJson(reader: JsonReader): DocumentOcrResponse.Result.Detail {
    var idType: String? = null
    var fieldsExtracted: DocumentOcrResponse.Result.Detail.FieldsExtracted? = null
    var croppedImageUrl: String? = null
    var qualityChecks: DocumentOcrResponse.Result.Detail.QualityChecks? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index from selectName follows the order of names in options: 0 idType, 1
      // fieldsExtracted, 2 croppedImageUrl, 3 qualityChecks. Reordering options must reorder these
      // branches.
      when (reader.selectName(options)) {
        0 -> idType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("idType", "idType", reader)
        1 -> fieldsExtracted = fieldsExtractedAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fieldsExtracted", "fieldsExtracted", reader)
        2 -> croppedImageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("croppedImageUrl", "croppedImageUrl", reader)
        3 -> qualityChecks = qualityChecksAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("qualityChecks", "qualityChecks", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks, so every key has been scanned by the time a
    // missing one is reported.
    reader.endObject()
    return DocumentOcrResponse.Result.Detail(
          idType = idType ?: throw Util.missingProperty("idType", "idType", reader),
          fieldsExtracted = fieldsExtracted ?: throw Util.missingProperty("fieldsExtracted",
              "fieldsExtracted", reader),
          croppedImageUrl = croppedImageUrl ?: throw Util.missingProperty("croppedImageUrl", "croppedImageUrl",
              reader),
          qualityChecks = qualityChecks ?: throw Util.missingProperty("qualityChecks", "qualityChecks", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: DocumentOcrResponse.Result.Detail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idType")
    stringAdapter.toJson(writer, value_.idType)
    writer.name("fieldsExtracted")
    fieldsExtractedAdapter.toJson(writer, value_.fieldsExtracted)
    writer.name("croppedImageUrl")
    stringAdapter.toJson(writer, value_.croppedImageUrl)
    writer.name("qualityChecks")
    qualityChecksAdapter.toJson(writer, value_.qualityChecks)
    writer.endObject()
  }
}
