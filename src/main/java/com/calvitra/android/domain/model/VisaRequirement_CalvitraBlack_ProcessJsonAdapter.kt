/*
 * Maps VisaRequirement.CalvitraBlack.Process to and from a JSON object with two nullable string
 * keys, heading and subHeading, using one shared string adapter. fromJson tracks in a two-bit mask
 * which keys appeared. It uses the plain constructor only when both did, and the cached reflective
 * default-arguments constructor otherwise. toJson always writes both keys.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VisaRequirement_CalvitraBlack_ProcessJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisaRequirement.CalvitraBlack.Process>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "subHeading")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  @Volatile
  private var constructorRef: Constructor<VisaRequirement.CalvitraBlack.Process>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.CalvitraBlack.Process").append(')') }

  override fun fromJson(reader: JsonReader): VisaRequirement.CalvitraBlack.Process {
    var heading: String? = null
    var subHeading: String? = null
    // A set bit marks a property that was not read and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Whatever the adapter returns, null included, is stored and clears the bit, so an
          // explicit JSON null overrides the default where an absent key would not.
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          subHeading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"heading":"A"} gives mask0 0xFFFFFFFE, not 0xFFFFFFFC, so the constructor below
    // runs with bit 0x2 set and subHeading takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return VisaRequirement.CalvitraBlack.Process(
        heading = heading,
        subHeading = subHeading
      )
    }
    // Looked up once and kept in the volatile field, so later calls skip the reflection.
    val localConstructor: Constructor<VisaRequirement.CalvitraBlack.Process> = this.constructorRef
        ?: VisaRequirement.CalvitraBlack.Process::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(heading, subHeading, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.CalvitraBlack.Process?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("subHeading")
    nullableStringAdapter.toJson(writer, value_.subHeading)
    writer.endObject()
  }
}
