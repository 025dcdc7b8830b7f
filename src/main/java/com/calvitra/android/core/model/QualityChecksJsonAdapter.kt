/*
 * Converts QualityChecks to and from JSON by matching its three snake_case keys. Unlike the hero
 * image adapters, it accepts a missing or null value for every field.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QualityChecksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QualityChecks>() {
  /**
   * The key order fixes the indices 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blurry_confidence_level", "grayscale_confidence_level", "mrz_is_valid")

  /**
   * One String adapter serves both confidence fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "blurryConfidenceLevel")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null maps to null instead of failing as the
   * primitive adapter would.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mrzIsValid")

  /**
   * 35 is the exact length: 20 + 2 + 13.
   */
  override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter")
        append(('('))
        append("QualityChecks")
        append(')')
      }

  override fun fromJson(reader: JsonReader): QualityChecks {
    var blurryConfidenceLevel: String? = null
    var grayscaleConfidenceLevel: String? = null
    var mrzIsValid: Boolean? = null
    reader.beginObject()
    // A missing key leaves its field null, and a repeated key keeps its last value; for example,
    // {"mrz_is_valid":true} gives two null levels and true.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> blurryConfidenceLevel = stringAdapter.fromJson(reader)

        1 -> grayscaleConfidenceLevel = stringAdapter.fromJson(reader)

        2 -> mrzIsValid = booleanAdapter.fromJson(reader)

      }
    }
    reader.endObject()
    return QualityChecks(
        blurryConfidenceLevel = blurryConfidenceLevel,
        grayscaleConfidenceLevel = grayscaleConfidenceLevel, mrzIsValid = mrzIsValid)
  }

  override fun toJson(writer: JsonWriter, value: QualityChecks?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blurry_confidence_level")
    stringAdapter.toJson(writer, value.blurryConfidenceLevel)
    writer.name("grayscale_confidence_level")
    stringAdapter.toJson(writer, value.grayscaleConfidenceLevel)
    writer.name("mrz_is_valid")
    booleanAdapter.toJson(writer, value.mrzIsValid)
    writer.endObject()
  }
}
