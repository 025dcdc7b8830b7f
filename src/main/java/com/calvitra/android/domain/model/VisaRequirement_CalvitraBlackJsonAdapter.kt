/*
 * Converts a VisaRequirement.CalvitraBlack to and from a JSON object with the keys serviceType,
 * concierge and process, and hands each value to a nested adapter obtained from the Moshi
 * instance. fromJson reads the keys in any order and records in a bitmask which ones appeared.
 * When all three appeared it calls the plain constructor; otherwise it calls the default-arguments
 * constructor, which it fetches by reflection and caches. toJson writes all three keys in a fixed
 * order.
 */
package com.calvitra.android.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import app.model.ServiceType

class VisaRequirement_CalvitraBlackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VisaRequirement.CalvitraBlack>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceType", "concierge",
      "process")

  private val blackServiceTypeAdapter: JsonAdapter<ServiceType> =
      moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

  private val nullableConciergeAdapter: JsonAdapter<VisaRequirement.CalvitraBlack.Concierge?> =
      moshi.adapter(VisaRequirement.CalvitraBlack.Concierge::class.java, emptySet(), "concierge")

  private val listOfProcessAdapter: JsonAdapter<List<VisaRequirement.CalvitraBlack.Process>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VisaRequirement.CalvitraBlack.Process::class.java), emptySet(), "process")

  @Volatile
  private var constructorRef: Constructor<VisaRequirement.CalvitraBlack>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VisaRequirement.CalvitraBlack").append(')') }

  override fun fromJson(reader: JsonReader): VisaRequirement.CalvitraBlack {
    var serviceType: ServiceType? = null
    var concierge: VisaRequirement.CalvitraBlack.Concierge? = null
    var process: List<VisaRequirement.CalvitraBlack.Process>? = null
    // A set bit marks a property that was not read and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for serviceType or process throws a JsonDataException naming the property,
          // while concierge takes null as read; an absent key throws nothing here and just leaves
          // its bit set.
          serviceType = blackServiceTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceType", "serviceType", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          concierge = nullableConciergeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          process = listOfProcessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("process",
              "process", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only serviceType and process leaves mask0 at 0xFFFFFFFA, which fails
    // this test, so the reflective constructor runs with bit 0x2 set and concierge gets its
    // default.
    if (mask0 == 0xfffffff8.toInt()) {
      return VisaRequirement.CalvitraBlack(
        serviceType = serviceType as ServiceType,
        concierge = concierge,
        process = process as List<VisaRequirement.CalvitraBlack.Process>
      )
    }
    // The looked-up constructor takes the three properties, the int mask and a marker argument,
    // and is cached in the volatile field; if two threads race, both store the same constructor.
    val localConstructor: Constructor<VisaRequirement.CalvitraBlack> = this.constructorRef
        ?: VisaRequirement.CalvitraBlack::class.java.getDeclaredConstructor(ServiceType::class.java,
        VisaRequirement.CalvitraBlack.Concierge::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(serviceType, concierge, process, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: VisaRequirement.CalvitraBlack?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceType")
    blackServiceTypeAdapter.toJson(writer, value_.serviceType)
    writer.name("concierge")
    nullableConciergeAdapter.toJson(writer, value_.concierge)
    writer.name("process")
    listOfProcessAdapter.toJson(writer, value_.process)
    writer.endObject()
  }
}
