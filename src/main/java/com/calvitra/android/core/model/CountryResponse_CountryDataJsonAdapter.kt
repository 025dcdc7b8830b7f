/*
 * Converts a country entry between JSON and CountryData in both directions, using one child
 * adapter per value type, each fetched from the Moshi instance at construction. Reading matches
 * each name against a fixed option table and stores its value in a local. CountryData is built
 * only after the object closes, so required fields are checked last. Writing emits all eleven
 * names in one fixed order. The only state between calls is the child adapters and the option
 * table, so one instance serves repeated calls.
 */
package com.calvitra.android.core.model

import com.calvitra.android.core.model.CountryResponse.CountryData
import com.calvitra.android.core.model.CountryResponse.Eta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponse_CountryDataJsonAdapter(moshi: Moshi) : JsonAdapter<CountryData>() {
    /**
     * JSON names in the order the fromJson branches expect, because selectName returns a name's
     * position in this table; inserting a new name first would make "iso2_code" return 2, and its
     * value would be read into purpose.
     */
    private val options: Options =
            Options.of(
                    "name", "iso2_code", "purpose", "price", "currency", "category", "supported",
                    "eta", "visas_done_in_k", "show_afc_sticker", "service_type"
            )

    /**
     * Shared by name, iso2_code and purpose; it yields null for a JSON null, which fromJson turns
     * into an unexpectedNull error for each of those three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "name"
    )

    /**
     * Uses the boxed Float type, so a JSON null for price reads as null instead of failing;
     * integerAdapter and booleanAdapter use boxed types for the same reason.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
            Float::class.javaObjectType,
            emptySet(),
            "price"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "currency"
    )

    /**
     * Shared by supported and show_afc_sticker.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "supported"
    )

    private val etaAdapter: JsonAdapter<Eta?> = moshi.adapter<Eta?>(
            Eta::class.java,
            emptySet(),
            "eta"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "visasDoneInK"
    )

    /**
     * Every local starts null, so after the loop null means absent or explicit null; only name,
     * iso2Code and purpose are then required. A repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CountryData {
        var name: String? = null
        var iso2Code: String? = null
        var purpose: String? = null
        var price: Float? = null
        var currency: String? = null
        var category: String? = null
        var supported: Boolean? = null
        var eta: Eta? = null
        var visasDoneInK: Int? = null
        var showAfcSticker: Boolean? = null
        var serviceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any name not listed
            // there.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                )
                1 -> iso2Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iso2Code",
                        "iso2_code",
                        reader
                )
                2 -> purpose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "purpose",
                        "purpose",
                        reader
                )
                3 -> price = floatAdapter.fromJson(reader)
                4 -> currency = nullableStringAdapter.fromJson(reader)
                5 -> category = nullableStringAdapter.fromJson(reader)
                6 -> supported = booleanAdapter.fromJson(reader)
                7 -> eta = etaAdapter.fromJson(reader)
                8 -> visasDoneInK = integerAdapter.fromJson(reader)
                9 -> showAfcSticker = booleanAdapter.fromJson(reader)
                10 -> serviceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown name's whole value, including nested objects
                    // or arrays, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the closing brace is consumed; an object with
        // just "name" and "purpose" throws missingProperty for iso2Code here.
        return CountryData(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                iso2Code = iso2Code ?: throw Util.missingProperty("iso2Code", "iso2_code", reader),
                purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
                price = price,
                currency = currency,
                category = category,
                supported = supported,
                eta = eta,
                visasDoneInK = visasDoneInK,
                showAfcSticker = showAfcSticker,
                serviceType = serviceType,
        )
    }

    /**
     * Rejects a null CountryData outright; callers that need JSON null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CountryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names go out in this fixed order whatever the input order was; nullable fields hand null
        // to their adapters, and whether that name is kept depends on the writer's serializeNulls
        // setting.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("iso2_code")
        stringAdapter.toJson(writer, value.iso2Code)
        writer.name("purpose")
        stringAdapter.toJson(writer, value.purpose)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("supported")
        booleanAdapter.toJson(writer, value.supported)
        writer.name("eta")
        etaAdapter.toJson(writer, value.eta)
        writer.name("visas_done_in_k")
        integerAdapter.toJson(writer, value.visasDoneInK)
        writer.name("show_afc_sticker")
        booleanAdapter.toJson(writer, value.showAfcSticker)
        writer.name("service_type")
        nullableStringAdapter.toJson(writer, value.serviceType)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 27
     * for "CountryResponse.CountryData" and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CountryResponse.CountryData")
        append(')')
    }
}
