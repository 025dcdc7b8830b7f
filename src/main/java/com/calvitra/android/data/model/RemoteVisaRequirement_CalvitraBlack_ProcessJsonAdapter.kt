/*
 * Maps a JSON object with two optional string keys, heading and subheading, to and from
 * RemoteVisaRequirement.CalvitraBlack.Process. fromJson records which keys appeared in a bitmask.
 * It builds the object directly when both keys appeared, and otherwise uses a cached reflective
 * defaults constructor. toJson always writes both keys.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_CalvitraBlack_ProcessJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.CalvitraBlack.Process>() {
  /**
   * Index 0 is heading and index 1 is subheading, and these indexes match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "subheading")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  /**
   * Cached after the first partial object, so later partial objects skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteVisaRequirement.CalvitraBlack.Process>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.CalvitraBlack.Process").append(')')
      }

  public override fun fromJson(reader: JsonReader): RemoteVisaRequirement.CalvitraBlack.Process {
    var heading: String? = null
    var subheading: String? = null
    // A set bit means the key was absent: bit 0 is heading and bit 1 is subheading.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subheading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. For example, JSON with only "heading" leaves
    // 0xfffffffe, so bit 1 asks the constructor to use the default for subheading.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RemoteVisaRequirement.CalvitraBlack.Process(
          heading = heading,
          subheading = subheading
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RemoteVisaRequirement.CalvitraBlack.Process::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // subheading may be a null placeholder here; the constructor ignores it when the mask bit is
      // set.
      return localConstructor.newInstance(
          heading,
          subheading,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.CalvitraBlack.Process?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    // Null properties are written through nullValue and may be dropped, depending on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.endObject()
  }
}
