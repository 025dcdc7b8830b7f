/*
 * Converts a JSON object with the keys service_type, concierge and process to and from
 * RemoteVisaRequirement.CalvitraBlack, and hands nested values to the adapters Moshi supplies for
 * String, Concierge and List of Process. fromJson reads the keys in any order into locals and
 * clears one bit of a mask for each key it sees. When all three keys were seen, it calls the
 * primary constructor. Otherwise it calls a cached defaults constructor through reflection, and
 * the mask tells that constructor which arguments to replace with defaults. toJson writes the same
 * three keys in a fixed order.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_CalvitraBlackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.CalvitraBlack>() {
  /**
   * The position of each name is the index that selectName returns, so this list must stay in step
   * with the when branches in fromJson; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service_type", "concierge",
      "process")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "service_type")

  private val nullableConciergeAdapter: JsonAdapter<RemoteVisaRequirement.CalvitraBlack.Concierge?> =
      moshi.adapter(RemoteVisaRequirement.CalvitraBlack.Concierge::class.java, emptySet(), "concierge")

  private val listOfProcessAdapter:
      JsonAdapter<List<RemoteVisaRequirement.CalvitraBlack.Process>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteVisaRequirement.CalvitraBlack.Process::class.java), emptySet(), "process")

  /**
   * Filled on the first fromJson call that needs it. Volatile lets other threads see the stored
   * value; if two threads race, each looks up the same signature and the later write replaces the
   * earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteVisaRequirement.CalvitraBlack>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.CalvitraBlack").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteVisaRequirement.CalvitraBlack {
    var service_type: String? = null
    var concierge: RemoteVisaRequirement.CalvitraBlack.Concierge? = null
    var process: List<RemoteVisaRequirement.CalvitraBlack.Process>? = null
    // Bit i stands for the i-th constructor parameter, and a set bit means "not in the JSON, use
    // the default", so every bit starts set; a repeated key just overwrites its local.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          service_type = nullableStringAdapter.fromJson(reader)
          // A key that is present with a JSON null still clears its bit, so null is passed instead
          // of the default value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          concierge = nullableConciergeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null for process throws a JsonDataException that names the JSON path,
          // while a missing key is allowed and left to the default.
          process = listOfProcessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("process",
              "process", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With three parameters, a mask whose low three bits are cleared means every key was read; for
    // example, JSON holding only "process" leaves 0xfffffffb and takes the reflective branch,
    // where bits 0 and 1 ask for defaults for service_type and concierge.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RemoteVisaRequirement.CalvitraBlack(
          service_type = service_type,
          concierge = concierge,
          process = process as List<RemoteVisaRequirement.CalvitraBlack.Process>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RemoteVisaRequirement.CalvitraBlack::class.java.getDeclaredConstructor(String::class.java,
          RemoteVisaRequirement.CalvitraBlack.Concierge::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Locals whose bits are still set are passed as null placeholders, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          service_type,
          concierge,
          process,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.CalvitraBlack?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service_type")
    // A null property reaches the writer as nullValue, so whether the pair appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.service_type)
    writer.name("concierge")
    nullableConciergeAdapter.toJson(writer, value_.concierge)
    writer.name("process")
    listOfProcessAdapter.toJson(writer, value_.process)
    writer.endObject()
  }
}
