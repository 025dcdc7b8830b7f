/*
 * Converts the JSON object for a Visa checkout receipt to and from CheckoutReceiptResponse.Visa
 * through Moshi. fromJson walks the object once, matching each name to an index in the options
 * table and buffering each value in a nullable local. It builds the Visa only after endObject, so
 * a required key that never appeared is reported at construction. Fee lists and fee groups go to
 * whatever adapters the same Moshi instance returns for those types. toJson writes the same eleven
 * names in the same order as the options table.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.missingProperty
import com.squareup.moshi.internal.unexpectedNull

public class CheckoutReceiptResponse_VisaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutReceiptResponse.Visa>() {
  /**
   * The order here fixes the indices that fromJson branches on: selectName returns 0 for
   * "currency", 6 for "fee_breakdown", 10 for "referrer_uid" and -1 for any other name, so
   * inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "total",
      "discounted_total", "application_id", "destination", "travelers_count", "fee_breakdown",
      "discounts", "outstanding_fees", "paid_fees", "referrer_uid")

  /**
   * Shared by currency, application_id and destination; the trailing name is only the property
   * label passed to Moshi for this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "travelersCount")

  /**
   * One list adapter serves both fee_breakdown and discounts, since both hold FeeType lists.
   */
  private val feeTypesAdapter: JsonAdapter<List<CheckoutReceiptResponse.Visa.FeeType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutReceiptResponse.Visa.FeeType::class.java), emptySet(), "feeTypes")

  /**
   * Shared by outstanding_fees and paid_fees, which have the same fee group shape.
   */
  private val consolidatedFeesAdapter:
      JsonAdapter<CheckoutReceiptResponse.Visa.ConsolidatedFees> =
      moshi.adapter(CheckoutReceiptResponse.Visa.ConsolidatedFees::class.java, emptySet(),
      "outstandingFees")

  /**
   * Kept apart from stringAdapter because referrer_uid is the one field whose null result is
   * stored without a check.
   */
  private val referrerUidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "referrerUid")

  public override fun fromJson(reader: JsonReader): CheckoutReceiptResponse.Visa? {
    // Every local starts as null so construction can tell a key that never appeared from one that
    // did; a key repeated in the object simply overwrites the earlier value.
    var currencyCode: String? = null
    var total: Float? = null
    var discountedTotal: Float? = null
    var applicationId: String? = null
    var destination: String? = null
    var travelersCount: Int? = null
    var feeTypes: List<CheckoutReceiptResponse.Visa.FeeType>? = null
    var discounts: List<CheckoutReceiptResponse.Visa.FeeType>? = null
    var outstandingFees: CheckoutReceiptResponse.Visa.ConsolidatedFees? = null
    var paidFees: CheckoutReceiptResponse.Visa.ConsolidatedFees? = null
    var referrerUid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key with an explicit JSON null fails here via unexpectedNull, which names
        // both the Kotlin property and the JSON key; an absent key is caught later, at
        // construction.
        0 -> currencyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currencyCode",
            "currency", reader)

        1 -> total = floatAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)

        2 -> discountedTotal = floatAdapter.fromJson(reader) ?: throw unexpectedNull("discountedTotal",
            "discounted_total", reader)

        3 -> applicationId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("applicationId", "application_id", reader)

        4 -> destination = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("destination", "destination", reader)

        5 -> travelersCount = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("travelersCount", "travelers_count", reader)

        6 -> feeTypes = feeTypesAdapter.fromJson(reader) ?: throw unexpectedNull("feeTypes",
            "fee_breakdown", reader)

        7 -> discounts = feeTypesAdapter.fromJson(reader) ?: throw unexpectedNull("discounts",
            "discounts", reader)

        8 -> outstandingFees = consolidatedFeesAdapter.fromJson(reader) ?:
            throw unexpectedNull("outstandingFees", "outstanding_fees", reader)

        9 -> paidFees = consolidatedFeesAdapter.fromJson(reader) ?:
            throw unexpectedNull("paidFees", "paid_fees", reader)

        // Both a JSON null and an absent key leave referrerUid null without error.
        10 -> referrerUid = referrerUidAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // keys of any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required local is checked again with missingProperty; an object lacking "paid_fees",
    // for example, passes the loop and then throws naming paidFees and paid_fees before any Visa
    // is created.
    return CheckoutReceiptResponse.Visa(
        currencyCode = currencyCode ?: throw missingProperty("currencyCode", "currency", reader),
        total = total ?: throw missingProperty("total", "total", reader),
        discountedTotal = discountedTotal ?: throw missingProperty("discountedTotal",
            "discounted_total", reader),
        applicationId = applicationId ?: throw missingProperty("applicationId", "application_id",
            reader),
        destination = destination ?: throw missingProperty("destination", "destination", reader),
        travelersCount = travelersCount ?: throw missingProperty("travelersCount",
            "travelers_count", reader),
        feeTypes = feeTypes ?: throw missingProperty("feeTypes", "fee_breakdown", reader),
        discounts = discounts ?: throw missingProperty("discounts", "discounts", reader),
        outstandingFees = outstandingFees ?: throw missingProperty("outstandingFees",
            "outstanding_fees", reader),
        paidFees = paidFees ?: throw missingProperty("paidFees", "paid_fees", reader),
        referrerUid = referrerUid
    )
  }

  /**
   * A null Visa is rejected rather than written as JSON null. referrerUid is handed to its adapter
   * even when null; whether that pair appears depends on the writer's null handling.
   */
  public override fun toJson(writer: JsonWriter, value: CheckoutReceiptResponse.Visa?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("total")
    floatAdapter.toJson(writer, value.total)
    writer.name("discounted_total")
    floatAdapter.toJson(writer, value.discountedTotal)
    writer.name("application_id")
    stringAdapter.toJson(writer, value.applicationId)
    writer.name("destination")
    stringAdapter.toJson(writer, value.destination)
    writer.name("travelers_count")
    intAdapter.toJson(writer, value.travelersCount)
    writer.name("fee_breakdown")
    feeTypesAdapter.toJson(writer, value.feeTypes)
    writer.name("discounts")
    feeTypesAdapter.toJson(writer, value.discounts)
    writer.name("outstanding_fees")
    consolidatedFeesAdapter.toJson(writer, value.outstandingFees)
    writer.name("paid_fees")
    consolidatedFeesAdapter.toJson(writer, value.paidFees)
    writer.name("referrer_uid")
    referrerUidAdapter.toJson(writer, value.referrerUid)
    writer.endObject()
  }

  /**
   * 50 is only the starting capacity of the builder; the result is the fixed text naming
   * CheckoutReceiptResponse.Visa.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CheckoutReceiptResponse.Visa").append(')') }
}
