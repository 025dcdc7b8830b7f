/*
 * Converts one country object between JSON and CountryDetail, delegating each property to an
 * adapter obtained from Moshi at construction time. fromJson accepts keys in any order and
 * collects them into local nullable variables. It builds the object only after the whole object
 * has been consumed, so required fields are checked once, at the end. The name, iso2_code and
 * entry_process keys are required and the other four may be missing. toJson writes all seven keys
 * in a fixed order.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.calvitra.android.data.model.RemoteVisaRequirement

internal class CountryDetailResponse_CountryDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryDetailResponse.CountryDetail>() {
  /**
   * The option order fixes the indexes used in fromJson: 0 name, 1 iso2_code, 2 entry_process, 3
   * black_upsell, 4 partner_slice, 5 faqs, 6 eta. Reordering this list without changing the when
   * branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso2_code", "entry_process",
      "black_upsell", "partner_slice", "faqs", "eta")

  /**
   * Both string fields, name and iso2_code, share this adapter, since each needs only a plain
   * String reader and writer.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, setOf(),
      "name")

  private val bouncerConfigAdapter: JsonAdapter<RemoteVisaRequirement> =
      moshi.adapter(RemoteVisaRequirement::class.java, setOf(), "bouncerConfig")

  private val blackUpsellAdapter:
      JsonAdapter<CountryDetailResponse.CountryDetail.BlackUpsell?> =
      moshi.adapter(CountryDetailResponse.CountryDetail.BlackUpsell::class.java, setOf(),
      "blackUpsell")

  private val partnersAdapter: JsonAdapter<CountryDetailResponse.CountryDetail.Partners?> =
      moshi.adapter(CountryDetailResponse.CountryDetail.Partners::class.java, setOf(),
      "partners")

  private val faqsSliceAdapter: JsonAdapter<CountryDetailResponse.CountryDetail.FaqsSlice?> =
      moshi.adapter(CountryDetailResponse.CountryDetail.FaqsSlice::class.java, setOf(),
      "faqsSlice")

  private val etaAdapter: JsonAdapter<CountryDetailResponse.CountryDetail.Eta?> =
      moshi.adapter(CountryDetailResponse.CountryDetail.Eta::class.java, setOf(), "eta")

  override fun fromJson(reader: JsonReader): CountryDetailResponse.CountryDetail {
    var name: String? = null
    var iso2Code: String? = null
    var bouncerConfig: RemoteVisaRequirement? = null
    var blackUpsell: CountryDetailResponse.CountryDetail.BlackUpsell? = null
    var partners: CountryDetailResponse.CountryDetail.Partners? = null
    var faqsSlice: CountryDetailResponse.CountryDetail.FaqsSlice? = null
    var eta: CountryDetailResponse.CountryDetail.Eta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          iso2Code = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso2Code",
              "iso2_code", reader)
        }
        2 -> {
          bouncerConfig = bouncerConfigAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bouncerConfig", "entry_process", reader)
        }
        // Optional sections keep whatever their adapter returns, including null. A later duplicate
        // key replaces an earlier one.
        3 -> {
          blackUpsell = blackUpsellAdapter.fromJson(reader)
        }
        4 -> {
          partners = partnersAdapter.fromJson(reader)
        }
        5 -> {
          faqsSlice = faqsSliceAdapter.fromJson(reader)
        }
        6 -> {
          eta = etaAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject. A body with name and iso2_code but no
    // entry_process reaches this point with bouncerConfig still null, and it throws a
    // missing-property error that names both bouncerConfig and entry_process.
    return CountryDetailResponse.CountryDetail(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso2Code = iso2Code ?: throw Util.missingProperty("iso2Code", "iso2_code", reader),
        bouncerConfig = bouncerConfig ?: throw Util.missingProperty("bouncerConfig",
            "entry_process", reader),
        blackUpsell = blackUpsell,
        partners = partners,
        faqsSlice = faqsSlice,
        eta = eta
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryDetailResponse.CountryDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("iso2_code")
    nameAdapter.toJson(writer, value.iso2Code)
    writer.name("entry_process")
    bouncerConfigAdapter.toJson(writer, value.bouncerConfig)
    writer.name("black_upsell")
    blackUpsellAdapter.toJson(writer, value.blackUpsell)
    writer.name("partner_slice")
    partnersAdapter.toJson(writer, value.partners)
    writer.name("faqs")
    faqsSliceAdapter.toJson(writer, value.faqsSlice)
    writer.name("eta")
    etaAdapter.toJson(writer, value.eta)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CountryDetailResponse.CountryDetail").append(')') }
}
