/*
 * Converts PlanktonNanoRequestBody to and from a flat JSON object of thirteen string fields whose
 * keys equal the property names. A single String adapter handles every field. fromJson uses the
 * index returned by selectName to pick which local a value lands in, so options and the when
 * branches must list the keys in the same order. Every field is required: a JSON null fails inside
 * the loop, and a key that never appears fails when the constructor arguments are checked after
 * endObject. toJson writes all thirteen keys in a fixed order.
 */
package com.calvitra.android.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlanktonNanoRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlanktonNanoRequestBody>() {
    /**
     * For example, "birthday" sits at position 4, so selectName returns 4 for it and branch 4
     * stores the value in birthday. Inserting a name earlier in this list would shift every later
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrival", "departure",
        "passportPlaceOfIssue", "nationalityCountryCode", "birthday", "birthPlace",
        "documentNumber", "passportIssuedOn", "passportValidUntil", "lastName", "firstName",
        "sex", "maritalStatus")

    /**
     * This adapter is reused for all thirteen properties, even though it was requested under the
     * name arrival.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "arrival",
    )

    /**
     * Fields may arrive in any order. Each local starts null and stays null until its key is seen
     * with a non-null value.
     */
    override fun fromJson(reader: JsonReader): PlanktonNanoRequestBody {
        reader.beginObject()
        var arrival: String? = null
        var departure: String? = null
        var passportPlaceOfIssue: String? = null
        var nationalityCountryCode: String? = null
        var birthday: String? = null
        var birthPlace: String? = null
        var documentNumber: String? = null
        var passportIssuedOn: String? = null
        var passportValidUntil: String? = null
        var lastName: String? = null
        var firstName: String? = null
        var sex: String? = null
        var maritalStatus: String? = null
        // hasNext stays true until the closing brace. Each pass consumes exactly one name and its
        // value, either through the adapter or by skipping.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null comes back from the String adapter as null and becomes an error
                // naming the Kotlin property and the JSON key, which are identical in this type.
                0 -> arrival = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("arrival", "arrival", reader)
                1 -> departure = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("departure", "departure", reader)
                2 -> passportPlaceOfIssue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passportPlaceOfIssue", "passportPlaceOfIssue", reader)
                3 -> nationalityCountryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nationalityCountryCode", "nationalityCountryCode", reader)
                4 -> birthday = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthday", "birthday", reader)
                5 -> birthPlace = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthPlace", "birthPlace", reader)
                6 -> documentNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("documentNumber", "documentNumber", reader)
                7 -> passportIssuedOn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passportIssuedOn", "passportIssuedOn", reader)
                8 -> passportValidUntil = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passportValidUntil", "passportValidUntil", reader)
                9 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                10 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                11 -> sex = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sex", "sex", reader)
                12 -> maritalStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maritalStatus", "maritalStatus", reader)
                -1 -> {
                    // Keys outside options, such as an extra field in the input, are dropped with
                    // their values so parsing continues. A duplicated known key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input containing every key except "sex" gets through the loop and fails
        // here with a missing-property error for sex, so no partial object is returned.
        return PlanktonNanoRequestBody(arrival = arrival ?: throw Util.missingProperty("arrival",
            "arrival", reader),
            departure = departure ?: throw Util.missingProperty("departure", "departure", reader),
            passportPlaceOfIssue = passportPlaceOfIssue ?: throw Util.missingProperty("passportPlaceOfIssue", "passportPlaceOfIssue", reader),
            nationalityCountryCode = nationalityCountryCode ?: throw Util.missingProperty("nationalityCountryCode", "nationalityCountryCode", reader),
            birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
            birthPlace = birthPlace ?: throw Util.missingProperty("birthPlace", "birthPlace", reader),
            documentNumber = documentNumber ?: throw Util.missingProperty("documentNumber", "documentNumber", reader),
            passportIssuedOn = passportIssuedOn ?: throw Util.missingProperty("passportIssuedOn", "passportIssuedOn", reader),
            passportValidUntil = passportValidUntil ?: throw Util.missingProperty("passportValidUntil", "passportValidUntil", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
            maritalStatus = maritalStatus ?: throw Util.missingProperty("maritalStatus", "maritalStatus", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlanktonNanoRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so the output always carries all thirteen
        // fields in this sequence.
        writer.beginObject()
        writer.name("arrival")
        stringAdapter.toJson(writer, value_.arrival)
        writer.name("departure")
        stringAdapter.toJson(writer, value_.departure)
        writer.name("passportPlaceOfIssue")
        stringAdapter.toJson(writer, value_.passportPlaceOfIssue)
        writer.name("nationalityCountryCode")
        stringAdapter.toJson(writer, value_.nationalityCountryCode)
        writer.name("birthday")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("birthPlace")
        stringAdapter.toJson(writer, value_.birthPlace)
        writer.name("documentNumber")
        stringAdapter.toJson(writer, value_.documentNumber)
        writer.name("passportIssuedOn")
        stringAdapter.toJson(writer, value_.passportIssuedOn)
        writer.name("passportValidUntil")
        stringAdapter.toJson(writer, value_.passportValidUntil)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("sex")
        stringAdapter.toJson(writer, value_.sex)
        writer.name("maritalStatus")
        stringAdapter.toJson(writer, value_.maritalStatus)
        writer.endObject()
    }

    /**
     * 45 is 21 for "GeneratedJsonAdapter(", 23 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PlanktonNanoRequestBody").append(')')
    }
}
