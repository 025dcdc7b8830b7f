/*
 * Converts a JSON object with a string combinator and a list of rules to and from
 * RemoteVisaRequirement.Disclaimer.Condition. Each rule element is decoded by the adapter Moshi
 * supplies for Condition.Rule, reached through a List adapter. fromJson tracks the keys it saw in
 * a bitmask. It calls the primary constructor when both keys are present and a cached reflective
 * defaults constructor otherwise. toJson writes both keys.
 */
package com.calvitra.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteVisaRequirement_Disclaimer_ConditionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteVisaRequirement.Disclaimer.Condition>() {
  /**
   * Index 0 is combinator and index 1 is rules, and these indexes match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("combinator", "rules")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "combinator")

  /**
   * The rules list is not nullable, so this adapter is used without null handling and its null
   * result is checked by hand in fromJson.
   */
  private val listOfRuleAdapter:
      JsonAdapter<List<RemoteVisaRequirement.Disclaimer.Condition.Rule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteVisaRequirement.Disclaimer.Condition.Rule::class.java), emptySet(), "rules")

  @Volatile
  private var constructorRef: Constructor<RemoteVisaRequirement.Disclaimer.Condition>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("RemoteVisaRequirement.Disclaimer.Condition").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteVisaRequirement.Disclaimer.Condition {
    var combinator: String? = null
    var rules: List<RemoteVisaRequirement.Disclaimer.Condition.Rule>? = null
    // A set bit means the key was absent, with bit 0 for combinator and bit 1 for rules.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          combinator = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // "rules": null throws a JsonDataException that names the path, whereas a missing rules
          // key only leaves bit 1 set for the default.
          rules = listOfRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules",
              reader)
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
    // Because an explicit null for rules has already thrown, rules is non-null whenever bit 1 is
    // cleared, which makes the cast on the direct path hold.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RemoteVisaRequirement.Disclaimer.Condition(
          combinator = combinator,
          rules = rules as List<RemoteVisaRequirement.Disclaimer.Condition.Rule>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RemoteVisaRequirement.Disclaimer.Condition::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // When rules was absent, the null passed here is replaced by the constructor's default
      // because bit 1 is still set; for example, JSON with only combinator gives mask 0xfffffffe.
      return localConstructor.newInstance(
          combinator,
          rules,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteVisaRequirement.Disclaimer.Condition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("combinator")
    nullableStringAdapter.toJson(writer, value_.combinator)
    writer.name("rules")
    // value_.rules is non-null, so the list adapter always writes an array, possibly an empty one.
    listOfRuleAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}
