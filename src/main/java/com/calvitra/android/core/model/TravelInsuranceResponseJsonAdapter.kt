/*
 * Converts TravelInsuranceResponse to and from a JSON object with the keys is_policy_available,
 * price_breakup and policy_details, and hands each nested value to the adapter Moshi returns for
 * its type. Reading walks the object once and keeps the last value seen for each known key in a
 * local. It builds the response only after the closing brace, so the keys may appear in any order.
 * Writing emits the three keys in that fixed order. Only is_policy_available is required; the two
 * nested parts may be absent.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.TravelInsuranceResponse.PolicyDetail
import com.calvitra.android.core.model.TravelInsuranceResponse.PriceBreakDown
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TravelInsuranceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TravelInsuranceResponse>() {
  /**
   * The position of each name here is the index selectName returns, and it must match the branches
   * of the when in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_policy_available", "price_breakup", "policy_details")

  private val isPolicyAvailableAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isPolicyAvailable")

  private val priceBreakDownAdapter: JsonAdapter<PriceBreakDown> = moshi.adapter<PriceBreakDown>(PriceBreakDown::class.java, emptySet(), "priceBreakDown")

  private val policyDetailsAdapter: JsonAdapter<PolicyDetail> = moshi.adapter<PolicyDetail>(PolicyDetail::class.java, emptySet(), "policyDetails")

  override fun fromJson(reader: JsonReader): TravelInsuranceResponse {
    var isPolicyAvailable: Boolean? = null
    var priceBreakDown: PriceBreakDown? = null
    var policyDetails: PolicyDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so
        // {"is_policy_available":true,"is_policy_available":false} reads as false.
        0 -> isPolicyAvailable = isPolicyAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPolicyAvailable", "is_policy_available", reader)
        // Nothing checks these two results, so an absent key, or a null returned by the nested
        // adapter, leaves the field null.
        1 -> priceBreakDown = priceBreakDownAdapter.fromJson(reader)
        2 -> policyDetails = policyDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TravelInsuranceResponse(
        isPolicyAvailable = isPolicyAvailable ?: throw Util.missingProperty("isPolicyAvailable", "is_policy_available", reader),
        priceBreakDown = priceBreakDown,
        policyDetails = policyDetails
    )
  }

  override fun toJson(writer: JsonWriter, value_: TravelInsuranceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_policy_available")
    isPolicyAvailableAdapter.toJson(writer, value_.isPolicyAvailable)
    writer.name("price_breakup")
    priceBreakDownAdapter.toJson(writer, value_.priceBreakDown)
    writer.name("policy_details")
    policyDetailsAdapter.toJson(writer, value_.policyDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TravelInsuranceResponse").append(')')
    }
}
