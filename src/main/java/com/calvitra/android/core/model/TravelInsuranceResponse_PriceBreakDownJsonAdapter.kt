/*
 * Converts PriceBreakDown to and from a JSON object of seven required numbers: two counts read as
 * Int, four prices read as Float and one total read as Long. Reading fills one nullable local per
 * key and skips unknown keys. It builds the result only after the object ends, so the keys may
 * come in any order. A null for a known key throws as soon as it is read; an absent key throws
 * afterwards, and the error names the first missing field in constructor order. The code never
 * checks that the totals agree with the per-traveller prices or the counts, and each value is
 * stored as sent. Writing emits all seven keys in the same fixed order.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.TravelInsuranceResponse.PriceBreakDown
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TravelInsuranceResponse_PriceBreakDownJsonAdapter(moshi: Moshi) : JsonAdapter<PriceBreakDown>() {
  /**
   * The position in this list is the index selectName returns. Inserting a key shifts every later
   * branch in fromJson, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "total_travel_days",
      "total_travellers",
      "base_price_for_single_traveller",
      "price_for_single_traveller_with_gst",
      "base_total_price",
      "total_price_with_gst",
      "total_price_with_gst_in_paisa"
  )

  /**
   * One Int adapter serves both total_travel_days and total_travellers, and one Float adapter
   * serves all four price fields. The name passed to each lookup belongs to just one of the fields
   * that use it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "totalTravelDays")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(), "basePriceForSingleTraveller")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "totalPriceWithGstInPaisa")

  override fun fromJson(reader: JsonReader): PriceBreakDown {
    var totalTravelDays: Int? = null
    var totalTravellers: Int? = null
    var basePriceForSingleTraveller: Float? = null
    var priceForSingleTravellerWithGst: Float? = null
    var baseTotalPrice: Float? = null
    var totalPriceWithGst: Float? = null
    var totalPriceWithGstInPaisa: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // These values are read as Int, so a value such as 3.5, or one beyond the Int range, fails
        // instead of being rounded or cut.
        0 -> totalTravelDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTravelDays", "total_travel_days", reader)
        1 -> totalTravellers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTravellers", "total_travellers", reader)
        2 -> basePriceForSingleTraveller = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePriceForSingleTraveller", "base_price_for_single_traveller", reader)
        3 -> priceForSingleTravellerWithGst = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceForSingleTravellerWithGst", "price_for_single_traveller_with_gst", reader)
        4 -> baseTotalPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTotalPrice", "base_total_price", reader)
        5 -> totalPriceWithGst = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPriceWithGst", "total_price_with_gst", reader)
        // This total is read as a whole Long, unlike the Float fields above, so a fractional value
        // here fails instead of being truncated.
        6 -> totalPriceWithGstInPaisa = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPriceWithGstInPaisa", "total_price_with_gst_in_paisa", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each throw in this block fires only when its key never appeared, because a null that was
    // present already failed inside the loop.
    return PriceBreakDown(
        totalTravelDays = totalTravelDays ?: throw Util.missingProperty("totalTravelDays", "total_travel_days", reader),
        totalTravellers = totalTravellers ?: throw Util.missingProperty("totalTravellers", "total_travellers", reader),
        basePriceForSingleTraveller = basePriceForSingleTraveller ?: throw
            Util.missingProperty("basePriceForSingleTraveller",
            "base_price_for_single_traveller", reader),
        priceForSingleTravellerWithGst = priceForSingleTravellerWithGst ?: throw
            Util.missingProperty("priceForSingleTravellerWithGst",
            "price_for_single_traveller_with_gst", reader),
        baseTotalPrice = baseTotalPrice ?: throw Util.missingProperty("baseTotalPrice",
            "base_total_price", reader),
        totalPriceWithGst = totalPriceWithGst ?: throw
            Util.missingProperty("totalPriceWithGst", "total_price_with_gst", reader),
        totalPriceWithGstInPaisa = totalPriceWithGstInPaisa ?:
            throw Util.missingProperty("totalPriceWithGstInPaisa",
            "total_price_with_gst_in_paisa", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PriceBreakDown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_travel_days")
    intAdapter.toJson(writer, value_.totalTravelDays)
    writer.name("total_travellers")
    intAdapter.toJson(writer, value_.totalTravellers)
    writer.name("base_price_for_single_traveller")
    floatAdapter.toJson(writer, value_.basePriceForSingleTraveller)
    writer.name("price_for_single_traveller_with_gst")
    floatAdapter.toJson(writer, value_.priceForSingleTravellerWithGst)
    writer.name("base_total_price")
    floatAdapter.toJson(writer, value_.baseTotalPrice)
    writer.name("total_price_with_gst")
    floatAdapter.toJson(writer, value_.totalPriceWithGst)
    writer.name("total_price_with_gst_in_paisa")
    longAdapter.toJson(writer, value_.totalPriceWithGstInPaisa)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("TravelInsuranceResponse.PriceBreakDown").append(')')
    }
}
