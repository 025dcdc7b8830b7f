/*
 * Converts a JSON object with the keys title, description, cta_text and condition to and from
 * RemoteVisaRequirement.Disclaimer. The three string keys share one nullable String adapter. The
 * nested condition object goes to whatever adapter Moshi supplies for Disclaimer.Condition.
 * fromJson clears a mask bit for each key it reads, then chooses between the primary constructor
 * and a cached reflective defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_DisclaimerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.Disclaimer>() {
  /**
   * The order of these names sets the selectName indexes 0 to 3 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "cta_text", "condition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Nullable, so "condition": null gives a null condition rather than an error.
   */
  private val nullableConditionAdapter: JsonAdapter<RemoteVisaRequirement.Disclaimer.Condition?> =
      moshi.adapter(RemoteVisaRequirement.Disclaimer.Condition::class.java, emptySet(), "condition")

  /**
   * Volatile so that a constructor found by one thread is seen by others; a race only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteVisaRequirement.Disclaimer>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.Disclaimer").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteVisaRequirement.Disclaimer {
    var title: String? = null
    var description: String? = null
    var cta_text: String? = null
    var condition: RemoteVisaRequirement.Disclaimer.Condition? = null
    // Bits 0 to 3 match title, description, cta_text and condition, and a set bit means absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cta_text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          condition = nullableConditionAdapter.fromJson(reader)
          // condition is index 3, so 0xfffffff7 clears bit 3 (value 8).
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With four parameters, 0xfffffff0 means all four keys were read. For example, JSON with title
    // and description only leaves 0xfffffff3, so cta_text and condition come from their defaults
    // through the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RemoteVisaRequirement.Disclaimer(
          title = title,
          description = description,
          cta_text = cta_text,
          condition = condition
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RemoteVisaRequirement.Disclaimer::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, RemoteVisaRequirement.Disclaimer.Condition::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored so that later objects with missing keys reuse the lookup.
          this.constructorRef = it
        }
      // Locals for absent keys are passed as null placeholders, and the final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          title,
          description,
          cta_text,
          condition,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.Disclaimer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value_.cta_text)
    writer.name("condition")
    // Writing the nested value goes back through Moshi's Condition adapter, which may throw if
    // that adapter rejects null and the writer meets a null condition.
    nullableConditionAdapter.toJson(writer, value_.condition)
    writer.endObject()
  }
}
