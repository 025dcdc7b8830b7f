/*
 * Maps VisaRequirement.Disclaimer to and from a JSON object with three nullable string keys
 * (title, description and ctaText) and a nullable nested condition object, which goes to the
 * Condition adapter from Moshi. fromJson clears one bit per key it sees in a four-bit mask. With
 * all four present it calls the plain constructor; otherwise it calls the reflective
 * default-arguments constructor cached in constructorRef. No key is required and none rejects a
 * JSON null, so an empty object yields a Disclaimer built wholly from defaults. toJson writes the
 * four keys in a fixed order.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VisaRequirement_DisclaimerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisaRequirement.Disclaimer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "ctaText", "condition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Any exception this adapter throws while reading the nested condition object propagates out of
   * fromJson unchanged.
   */
  private val nullableConditionAdapter: JsonAdapter<VisaRequirement.Disclaimer.Condition?> =
      moshi.adapter(VisaRequirement.Disclaimer.Condition::class.java, emptySet(), "condition")

  @Volatile
  private var constructorRef: Constructor<VisaRequirement.Disclaimer>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.Disclaimer").append(')') }

  override fun fromJson(reader: JsonReader): VisaRequirement.Disclaimer {
    var title: String? = null
    var description: String? = null
    var ctaText: String? = null
    var condition: VisaRequirement.Disclaimer.Condition? = null
    // A set bit marks a property that was not read and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          condition = nullableConditionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 means all four low bits are clear; an empty object leaves mask0 at -1, so the
    // reflective constructor receives -1 and every property uses its default.
    if (mask0 == 0xfffffff0.toInt()) {
      return VisaRequirement.Disclaimer(
        title = title,
        description = description,
        ctaText = ctaText,
        condition = condition
      )
    }
    // Argument order must match the property order: three Strings, the Condition, the int mask,
    // then the marker.
    val localConstructor: Constructor<VisaRequirement.Disclaimer> = this.constructorRef
        ?: VisaRequirement.Disclaimer::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, VisaRequirement.Disclaimer.Condition::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(title, description, ctaText, condition, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.Disclaimer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("condition")
    nullableConditionAdapter.toJson(writer, value_.condition)
    writer.endObject()
  }
}
