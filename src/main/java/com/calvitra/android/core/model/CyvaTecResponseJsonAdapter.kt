/*
 * Converts CyvaTecResponse to and from JSON with Moshi and hands the nested ocr_results object to
 * the OcrResult adapter that Moshi supplies. Reading accepts missing and unknown keys. Writing
 * names the key every time, even when ocrResult is null.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CyvaTecResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyvaTecResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ocr_results")

  private val ocrResultAdapter: JsonAdapter<CyvaTecResponse.OcrResult?> =
      moshi.adapter(CyvaTecResponse.OcrResult::class.java, emptySet(), "ocrResult")

  public override fun fromJson(reader: JsonReader): CyvaTecResponse {
    var ocrResult: CyvaTecResponse.OcrResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, so 0 means ocr_results and -1 means any other
      // key; if ocr_results appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> ocrResult = ocrResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyvaTecResponse(
        ocrResult = ocrResult
    )
  }

  public override fun toJson(writer: JsonWriter, value: CyvaTecResponse?) {
    // Only a null top-level value is rejected here; a null ocrResult goes on to the nested
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ocr_results")
    ocrResultAdapter.toJson(writer, value.ocrResult)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CyvaTecResponse").append(')') }
}
