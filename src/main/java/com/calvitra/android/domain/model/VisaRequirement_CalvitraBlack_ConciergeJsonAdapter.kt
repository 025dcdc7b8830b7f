/*
 * Maps VisaRequirement.CalvitraBlack.Concierge to and from a JSON object of ten optional keys,
 * eight of them strings and two, visasDone and rating, integers. Two shared nullable adapters from
 * Moshi handle every value, and no branch throws on a JSON null, unlike the required properties of
 * the parent CalvitraBlack adapter. fromJson clears one mask bit per key it sees. It then calls
 * the plain constructor when all ten were present, or the cached reflective default-arguments
 * constructor otherwise. toJson writes all ten keys in the order of the options list.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VisaRequirement_CalvitraBlack_ConciergeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisaRequirement.CalvitraBlack.Concierge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "info", "phone",
      "profileImageUrl", "visasDone", "joiningDate", "languages", "rating", "responseTime",
      "designation")

  /**
   * One instance serves all eight string properties, not just name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Uses the boxed Int type so a null count can be held; visasDone and rating both use this
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "visasDone")

  @Volatile
  private var constructorRef: Constructor<VisaRequirement.CalvitraBlack.Concierge>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.CalvitraBlack.Concierge").append(')')
      }

  override fun fromJson(reader: JsonReader): VisaRequirement.CalvitraBlack.Concierge {
    var name: String? = null
    var info: String? = null
    var phone: String? = null
    var profileImageUrl: String? = null
    var visasDone: Int? = null
    var joiningDate: String? = null
    var languages: String? = null
    var rating: Int? = null
    var responseTime: String? = null
    var designation: String? = null
    // A set bit marks a property that was not read and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is read twice and the later value wins; its bit is already clear after
      // the first read.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          info = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          profileImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          visasDone = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          joiningDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          languages = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          rating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          responseTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          designation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // selectName returns -1 for an unknown key; both the name and its whole value, nested or
          // not, are consumed so the loop lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC00 has the low ten bits clear, meaning every key appeared. Example: dropping only
    // rating leaves bit 0x80 set, giving 0xFFFFFC80, so the reflective path runs and rating gets
    // its default.
    if (mask0 == 0xfffffc00.toInt()) {
      return VisaRequirement.CalvitraBlack.Concierge(
        name = name,
        info = info,
        phone = phone,
        profileImageUrl = profileImageUrl,
        visasDone = visasDone,
        joiningDate = joiningDate,
        languages = languages,
        rating = rating,
        responseTime = responseTime,
        designation = designation
      )
    }
    // The parameter list mirrors the property order, with Int::class.javaObjectType for the two
    // nullable Int parameters, the primitive int for the mask, then the marker; any mismatch makes
    // getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor: Constructor<VisaRequirement.CalvitraBlack.Concierge> = this.constructorRef
        ?: VisaRequirement.CalvitraBlack.Concierge::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(name, info, phone, profileImageUrl, visasDone, joiningDate,
        languages, rating, responseTime, designation, mask0, null)
  }

  /**
   * Every key is written even when its value is null; whether those null pairs reach the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VisaRequirement.CalvitraBlack.Concierge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("profileImageUrl")
    nullableStringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("visasDone")
    nullableIntAdapter.toJson(writer, value_.visasDone)
    writer.name("joiningDate")
    nullableStringAdapter.toJson(writer, value_.joiningDate)
    writer.name("languages")
    nullableStringAdapter.toJson(writer, value_.languages)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("responseTime")
    nullableStringAdapter.toJson(writer, value_.responseTime)
    writer.name("designation")
    nullableStringAdapter.toJson(writer, value_.designation)
    writer.endObject()
  }
}
