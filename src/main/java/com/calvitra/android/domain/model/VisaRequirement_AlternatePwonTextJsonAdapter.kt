/*
 * Reads and writes VisaRequirement.AlternatePwonText as a JSON object holding enabled and two
 * optional texts under text_field_1 and text_field_2. fromJson clears one mask bit for each key it
 * sees. If any of the three keys is absent, it calls Kotlin's default-arguments constructor, found
 * by reflection once and then cached, so the absent properties get their declared defaults. For a
 * non-null value, toJson writes all three keys.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisaRequirement_AlternatePwonTextJsonAdapter(moshi: Moshi) :
    JsonAdapter<VisaRequirement.AlternatePwonText>() {
  /**
   * Positions 0, 1 and 2 in this list map to mask bits 0x1, 0x2 and 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "text_field_1",
      "text_field_2")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text_field_1")

  @Volatile
  private var constructorRef: Constructor<VisaRequirement.AlternatePwonText>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.AlternatePwonText").append(')') }

  override fun fromJson(reader: JsonReader): VisaRequirement.AlternatePwonText {
    // enabled starts as false so the reflective call has a value for the primitive boolean
    // parameter even when the key is absent.
    var enabled: Boolean? = false
    var maskBits = -1
    var textField1: String? = null
    var textField2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // enabled__ binding
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          maskBits = maskBits and 0x1.inv()
        }
        1 -> {
          // text_field_1__ binding
          textField1 = nullableStringAdapter.fromJson(reader)
          maskBits = maskBits and 0x2.inv()
        }
        2 -> {
          // text_field_2__ binding
          textField2 = nullableStringAdapter.fromJson(reader)
          maskBits = maskBits and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key appeared. With only
    // enabled present, the mask is 0xfffffffe, so both text fields take their defaults.
    if (maskBits == 0xfffffff8.toInt()) {
      // All parameters with defaults are absent, call the all-args constructor.
      return VisaRequirement.AlternatePwonText(
        enabled!!,
        textField1,// text_field_1__
        textField2// text_field_2__
      )
    }
    // The signature lists the three values, then the Int mask, then the marker type. The
    // constructor is stored in constructorRef after the first lookup.
    val localConstructor: Constructor<VisaRequirement.AlternatePwonText> =
        this.constructorRef ?:
        VisaRequirement.AlternatePwonText::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        enabled,// enabled__
        textField1,// text_field_1__
        textField2,// text_field_2__
        maskBits,// mask0
        null// DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.AlternatePwonText?) {
    // A null value is rejected; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order in which fromJson matches them.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("text_field_1")
    nullableStringAdapter.toJson(writer, value_.text_field_1)
    writer.name("text_field_2")
    nullableStringAdapter.toJson(writer, value_.text_field_2)
    writer.endObject()
  }
}
