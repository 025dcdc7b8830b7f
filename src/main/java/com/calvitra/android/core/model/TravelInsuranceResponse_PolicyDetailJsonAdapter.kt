/*
 * Converts PolicyDetail to and from a JSON object whose one known key, policy_items, holds an
 * array. The array is read through Moshi's adapter for List<PolicyItem>, which decodes each
 * element with the PolicyItem adapter. Reading fails if the key is absent or its value is null,
 * and other keys are skipped. Writing always emits policy_items.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.TravelInsuranceResponse.PolicyDetail
import com.calvitra.android.core.model.TravelInsuranceResponse.PolicyItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TravelInsuranceResponse_PolicyDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyDetail>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("policy_items")

  /**
   * Types.newParameterizedType keeps the element type, so the list adapter decodes each element as
   * a PolicyItem rather than as an untyped value.
   */
  private val policyItemsAdapter: JsonAdapter<List<PolicyItem>> = moshi.adapter<List<PolicyItem>>(Types.newParameterizedType(List::class.java, PolicyItem::class.java), emptySet(), "policyItems")

  override fun fromJson(reader: JsonReader): PolicyDetail {
    var policyItems: List<PolicyItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array passes and gives an empty list; only a null result is rejected here.
          policyItems = policyItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyItems", "policy_items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PolicyDetail(
        policyItems = policyItems ?: throw Util.missingProperty("policyItems", "policy_items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PolicyDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policy_items")
    policyItemsAdapter.toJson(writer, value_.policyItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("TravelInsuranceResponse.PolicyDetail").append(')')
    }
}
