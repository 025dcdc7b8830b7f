/*
 * Converts a passport back-page address between JSON and PassportBackResponse.BackPageAddress
 * using Moshi streaming. All eight properties are strings, so a single String adapter handles each
 * one. fromJson fills local variables chosen by the position of each JSON name in options and then
 * constructs the address. toJson writes the eight keys back in that same order. Adding a property
 * means extending options, the when branches and toJson together.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassportBackResponse_BackPageAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PassportBackResponse.BackPageAddress>() {
    /**
     * This order defines the indexes selectName returns, from address_line_1 at 0 to
     * state_full_name at 7. Reordering these without changing the when branches would store values
     * in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_line_1",
        "address_line_2",
        "address_line_3",
        "full_address",
        "city",
        "zip_code",
        "state_code",
        "state_full_name",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "addressLine1")

    override fun toString(): String = "GeneratedJsonAdapter(${("PassportBackResponse.BackPageAddress")})"

    /**
     * Every local starts null and stays null if its key never appears. So
     * {"city":"X","zip_code":"1"} yields an address with only city and zipCode set.
     */
    override fun fromJson(reader: JsonReader): PassportBackResponse.BackPageAddress {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var fullAddress: String? = null
        var city: String? = null
        var zipCode: String? = null
        var stateCode: String? = null
        var stateFullName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1 without being consumed, so skipName must run before
            // skipValue. A key seen twice keeps the later value.
            when (reader.selectName(options)) {
                0 -> addressLine1 = stringAdapter.fromJson(reader)
                1 -> addressLine2 = stringAdapter.fromJson(reader)
                2 -> addressLine3 = stringAdapter.fromJson(reader)
                3 -> fullAddress = stringAdapter.fromJson(reader)
                4 -> city = stringAdapter.fromJson(reader)
                5 -> zipCode = stringAdapter.fromJson(reader)
                6 -> stateCode = stringAdapter.fromJson(reader)
                7 -> stateFullName = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PassportBackResponse.BackPageAddress(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            fullAddress = fullAddress,
            city = city,
            zipCode = zipCode,
            stateCode = stateCode,
            stateFullName = stateFullName
        )
    }

    /**
     * A null address is rejected outright. Otherwise all eight keys are written, in the same order
     * as options, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: PassportBackResponse.BackPageAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_line_1");
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("address_line_2");
        stringAdapter.toJson(writer, value_.addressLine2)
        writer.name("address_line_3");
        stringAdapter.toJson(writer, value_.addressLine3)
        writer.name("full_address");
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.name("city");
        stringAdapter.toJson(writer, value_.city)
        writer.name("zip_code");
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("state_code");
        stringAdapter.toJson(writer, value_.stateCode)
        writer.name("state_full_name");
        stringAdapter.toJson(writer, value_.stateFullName)
        writer.endObject()
    }
}
