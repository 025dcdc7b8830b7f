/*
 * Converts between a flat JSON object of ten optional string and integer fields and
 * RemoteVisaRequirement.CalvitraBlack.Concierge. fromJson reads each known key through one shared
 * String? adapter or one Int? adapter and clears that key's bit in a mask. It then builds the
 * object directly when all ten keys were present. Otherwise it goes through a defaults constructor
 * that it looks up by reflection once and then caches. toJson writes all ten keys in the same
 * order as the options list.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_CalvitraBlack_ConciergeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.CalvitraBlack.Concierge>() {
  /**
   * The index of each name is what selectName returns in fromJson, so reordering this list without
   * changing the branches would store values in the wrong locals; unknown names come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "info", "phone",
      "profile_image_url", "visa_done", "joining_date", "languages", "rating", "response_time",
      "designation")

  /**
   * A single adapter serves all eight string keys; the "name" argument only labels the adapter for
   * Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Looked up with the boxed Integer type so that visa_done and rating can be null; a JSON number
   * that is not an int fails inside this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "visa_done")

  /**
   * The reflective lookup below is slow, so the result is kept here and shared across calls and
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteVisaRequirement.CalvitraBlack.Concierge>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.CalvitraBlack.Concierge").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteVisaRequirement.CalvitraBlack.Concierge {
    var name: String? = null
    var info: String? = null
    var phone: String? = null
    var profile_image_url: String? = null
    var visa_done: Int? = null
    var joining_date: String? = null
    var languages: String? = null
    var rating: Int? = null
    var response_time: String? = null
    var designation: String? = null
    // Bits 0 to 9 follow the order of the options list, and a set bit means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          info = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          profile_image_url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          visa_done = nullableIntAdapter.fromJson(reader)
          // visa_done is index 4, so its mask is 0xffffffef, which clears bit 4 (value 16).
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          joining_date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          languages = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          rating = nullableIntAdapter.fromJson(reader)
          // rating is index 7, so its mask 0xffffff7f clears bit 7 (value 128).
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          response_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          designation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes any nested object or array, which keeps the reader at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With ten parameters, the direct path needs the low ten bits cleared, which is 0xfffffc00.
    // For example, JSON that has only "name" and "rating" leaves 0xffffff7e, so the other eight
    // parameters get their defaults through the reflective path.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RemoteVisaRequirement.CalvitraBlack.Concierge(
          name = name,
          info = info,
          phone = phone,
          profile_image_url = profile_image_url,
          visa_done = visa_done,
          joining_date = joining_date,
          languages = languages,
          rating = rating,
          response_time = response_time,
          designation = designation
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RemoteVisaRequirement.CalvitraBlack.Concierge::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter types passed to getDeclaredConstructor must match the declaration
          // exactly, including boxed Integer for the two Int? fields, then the int mask and the
          // marker, or the lookup throws NoSuchMethodException.
          this.constructorRef = it
        }
      // The argument order must match the parameter types above; the null at the end fills the
      // marker slot.
      return localConstructor.newInstance(
          name,
          info,
          phone,
          profile_image_url,
          visa_done,
          joining_date,
          languages,
          rating,
          response_time,
          designation,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.CalvitraBlack.Concierge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Each null property is handed to the writer as nullValue, so the writer's serializeNulls
    // setting decides whether that key appears in the output.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("profile_image_url")
    nullableStringAdapter.toJson(writer, value_.profile_image_url)
    writer.name("visa_done")
    nullableIntAdapter.toJson(writer, value_.visa_done)
    writer.name("joining_date")
    nullableStringAdapter.toJson(writer, value_.joining_date)
    writer.name("languages")
    nullableStringAdapter.toJson(writer, value_.languages)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("response_time")
    nullableStringAdapter.toJson(writer, value_.response_time)
    writer.name("designation")
    nullableStringAdapter.toJson(writer, value_.designation)
    writer.endObject()
  }
}
